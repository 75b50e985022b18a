package tech.ralvevan.android.drawable;

public final class R {
  public static final class integer {
    public static final int gradientType_linear = 0x7f0b0008;

    public static final int gradientType_radial = 0x7f0b0009;

    public static final int gradientType_sweep = 0x7f0b000a;

    public static final int orientation_bl_tr = 0x7f0b000c;

    public static final int orientation_bottom_top = 0x7f0b000d;

    public static final int orientation_br_tl = 0x7f0b000e;

    public static final int orientation_left_right = 0x7f0b000f;

    public static final int orientation_right_left = 0x7f0b0010;

    public static final int orientation_tl_br = 0x7f0b0011;

    public static final int orientation_top_bottom = 0x7f0b0012;

    public static final int orientation_tr_bl = 0x7f0b0013;

    public static final int shapeMode_line = 0x7f0b0014;

    public static final int shapeMode_oval = 0x7f0b0015;

    public static final int shapeMode_rectangle = 0x7f0b0016;
  }
  public static final class id {
    public static final int dataBinding = 0x7f0a0143;

    public static final int onAttachStateChangeListener = 0x7f0a039b;

    public static final int onDateChanged = 0x7f0a039c;

    public static final int textWatcher = 0x7f0a0517;
  }
}
