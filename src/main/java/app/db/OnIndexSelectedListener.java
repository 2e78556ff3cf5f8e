/*
 * Callback interface that receives the index of a newly selected position.
 */
package app.db;

public interface OnIndexSelectedListener {
    void onIndexSelected(int currentPosition);
}
