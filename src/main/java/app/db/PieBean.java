/*
 * Plain mutable record of a name, a color int, a start angle and an angle; toString lists all
 * four, with color under the label colors.
 */
package app.db;

public class PieBean {
    public String names;
    public float startAngel;
    public int color;
    public float angel;

    @Override
    public String toString() {
        return "PieBean{" +
                "names='" + names + '\'' +
                ", startAngel=" + startAngel +
                ", colors=" + color +
                ", angel=" + angel +
                '}';
    }
}
