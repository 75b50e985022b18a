// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): where one title sits in the navigator, in px: the whole title view and the part its text takes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;
}
