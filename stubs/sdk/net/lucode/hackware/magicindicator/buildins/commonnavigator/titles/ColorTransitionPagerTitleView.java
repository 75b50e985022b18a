// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the text title the app's PagerTitleView builds on; that subclass sets the colours and sizes itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
