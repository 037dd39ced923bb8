// Stand-in for MagicIndicator's PositionData (hackware1993/MagicIndicator), which the Maven registry does not serve.
// A title's bounds, and the bounds of its content (its text, for a TextView title).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;
}
