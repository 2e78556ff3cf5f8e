/*
 * Holds ten static int constants, one per name, whose values run consecutively from 0x7f030000 to
 * 0x7f030009 in declaration order.
 */
package app.res2;

/**
 * The class is final, and its members are compile-time constants.
 */
public final class LayoutRes {
    public static final int customer= 0x7f030000;
    public static final int exo_controls_playback_speeds= 0x7f030001;
    public static final int factory= 0x7f030002;
    public static final int logistics= 0x7f030003;
    public static final int market= 0x7f030004;
    public static final int server= 0x7f030005;
    public static final int spinner= 0x7f030006;
    public static final int spinner1= 0x7f030007;
    public static final int spinner2= 0x7f030008;
    public static final int time= 0x7f030009;
    
}
