/*
 * Integer constants, each naming one sound resource identifier.
 */
package app.res;

public final class SoundRes {

    public static final int beep = 2131820544;
    public static final int china = 2131820545;
    public static final int ps_click_music = 2131820546;
}
