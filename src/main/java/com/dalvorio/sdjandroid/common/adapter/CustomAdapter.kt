/*
 * Provides data binding adapters that turn layout attributes into view state. Enable flags switch
 * text, icons and backgrounds to grey resources, and card colors and levels become colors, icons
 * and drawables through CardColor and CardLevel. Countdown, progress and rising-number widgets get
 * their values passed straight through. Each method is static so the generated binding code can
 * call it, and most return early on null so the view keeps its current state.
 */
package com.dalvorio.sdjandroid.common.adapter

import android.databinding.BindingAdapter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.widget.RiseText
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan

object CustomAdapter {

    @BindingAdapter("isActivated")
    @JvmStatic
    fun adaptIsActivated(view: View, isActive: Boolean) {
        // Drives any state-list drawable or color on the view that uses state_activated.
        view.isActivated = isActive

    }

    @BindingAdapter("isAutoPlay")
    @JvmStatic
    fun adaptCircleProgress(view: CircleProgressBar, isAutoPlay: Boolean?) {
        // A null value leaves the current autoplay setting unchanged.
        isAutoPlay?.let {
            view.setAutoPlay(isAutoPlay)
        }
    }

    @BindingAdapter("empty")
    @JvmStatic
    fun adapt(view: TextView, item: ListEmptyData?) {
        item ?: return
        // An img of -1 means no picture; any other id is placed above the text.
        if (item.img != -1) {
            val drawable: Drawable = ContextCompat.getDrawable(view.context, item.img!!) ?: return
            // setCompoundDrawables uses the drawable's own bounds, so without this the drawable
            // would have zero size and not show.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view.setCompoundDrawables(null, drawable, null, null)
        }
    }

    @BindingAdapter("platform")
    @JvmStatic
    fun adapt_platform(textView: TextView, value: String?) {
        value ?: return
        // The one literal compared here gets ff8c00; every other platform name gets ff2a2b.
        val color = if (value == "淘宝") R.color.ff8c00 else R.color.ff2a2b
        val backgroundSpan = RoundedBackgroundSpan(
            textView.context,
            color,
            value,
            R.color.white
        )
        // Prefixes the current text with the tag and a space, and the span covers only the tag
        // characters. Example: value "AB" and text "shoe" give "AB shoe" with the span on indices
        // 0 to 2.
        val tagSpan = SpannableString("$value ${textView.text}")
        tagSpan.setSpan(backgroundSpan, 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = tagSpan
    }

    @BindingAdapter("deleteLine")
    @JvmStatic
    fun adapt_deleteLine(textView: TextView, flag: Boolean) {
        if (flag) {
            textView.paint.apply {
                // Assigning flags replaces every existing paint flag with strike-through plus
                // anti-alias; a false flag leaves the paint as it is.
                flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                isAntiAlias = true
            }
        }
    }

    @BindingAdapter("underLine")
    @JvmStatic
    fun adapt_underLine(textView: TextView, flag: Boolean) {
        if (flag) {
            textView.paint.apply {
                // Same as deleteLine but with underline; a false flag leaves the paint as it is.
                flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                isAntiAlias = true
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["time", "isStart", "speed"], requireAll = false
    )
    /**
     * requireAll = false lets layouts set any subset of the three attributes; a null time leaves
     * the view untouched.
     */
    fun adaptTime(view: CountdownView, time: Long?, isStart: Boolean?, speed: Int = 1) {
        time ?: return

        // A null isStart counts as not started: the countdown is stopped and time is only
        // displayed.
        if (isStart == true) {
            view.setSpeed(speed)
            view.start(time)
        } else {
            view.stop()
            view.setSpeed(speed)
            view.updateShow(time)
        }
    }

    @BindingAdapter(value = ["cardColor", "enable"], requireAll = false)
    @JvmStatic
    fun adaptCardColor(textView: TextView, color: String?, enable: Boolean? = true) {
        // A null enable counts as enabled; disabled text is always grey, whatever the color. A
        // null color on an enabled view keeps the current text color.
        if (enable == false) {
            textView.setTextColor(textView.context.resources.getColor(R.color.cBEBEBE))
        } else {
            color?.let {
                textView.setTextColor(textView.context.resources.getColor(CardColor.getColor(it)))
            }
        }
    }

    @BindingAdapter(value = ["cardIcon", "enable"], requireAll = false)
    @JvmStatic
    fun adaptCardIcon(imageView: ImageView, color: String?, enable: Boolean? = true) {
        color ?: return
        val icon = if (enable == false) {
            CardColor.getIconGrey(color)
        } else {
            CardColor.getIcon(color)
        }
        // An id of 0 means CardColor has no icon for that color, so the current image is kept.
        if (icon != 0) {
            imageView.setImageResource(icon)
        }
    }


    @BindingAdapter(value = ["cardLevel", "enable"], requireAll = false)
    @JvmStatic
    fun adaptCardLevel(textView: TextView, level: Int, enable: Boolean? = true) {
        // Level 0 hides the label. Any other level shows CardLevel's text, with grey styling when
        // enable is false.
        if (level == 0) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = CardLevel.getText(level)
            if (enable == false) {
                textView.background =
                        textView.context.getDrawable(R.drawable.bg_round14dp_f4f4f4)
                textView.setTextColor(textView.context.resources.getColor(R.color.cBEBEBE))
            } else {
                textView.background = textView.context.getDrawable(CardLevel.getBg(level))
                textView.setTextColor(
                    textView.context.resources.getColor(
                        CardLevel.getTextColor(level)
                    )
                )
            }
        }
    }

    @BindingAdapter(value = ["avatarBg"])
    @JvmStatic
    fun adaptAvatarBg(view: View, level: Int) {
        // The drawable id comes straight from CardLevel for the level, with no check for 0.
        view.background =view.context.getDrawable(
            CardLevel.getAvatarBg(level)
        )
    }

    @BindingAdapter(value = ["cardTab"])
    @JvmStatic
    fun adaptCardTab(imageView: ImageView, level: Int) {
        // Tab image id comes from CardLevel for the level and is applied unchecked.
        imageView.setImageResource(
            CardLevel.getTab(level)
        )
    }

    @BindingAdapter(value = ["cardImg"])
    @JvmStatic
    fun adaptCardImg(imageView: ImageView, level: Int) {
        // Card image id comes from CardLevel for the level and is applied unchecked.
        imageView.setImageResource(
            CardLevel.getCardImg(level)
        )
    }

    @BindingAdapter(value = ["cardSuiteTab"])
    @JvmStatic
    fun adaptCardSuiteTab(imageView: ImageView, level: Int) {
        // Suite image id comes from CardLevel for the level and is applied unchecked.
        imageView.setImageResource(
            CardLevel.getSuiteImg(level)
        )
    }


    @BindingAdapter("logsValue")
    @JvmStatic
    fun adaptLogsValue(textView: TextView, text: String) {
        textView.text = text
        // Example: "+5" is shown in cFC6519, while "-5" or "5" is shown in color222222.
        if (text.startsWith("+"))
            textView.setTextColor(textView.context.resources.getColor(R.color.cFC6519))
        else
            textView.setTextColor(textView.context.resources.getColor(R.color.color222222))

    }

    /**
     * Overload of adapt picked by view type; a null value skips the rise animation.
     */
    @BindingAdapter(value = ["riseTo"])
    @JvmStatic
    fun adapt(view: RiseText, value: String?) {
        value?.let {
            view.riseTo(it)
        }
    }
}
