package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The card home's shadowed frame: the ShadowLayout library's frame under the app's own name.
 */
class ShadowLayout(context: Context, attrs: AttributeSet?) : com.lijiankun24.shadowlayout.ShadowLayout(context, attrs)
