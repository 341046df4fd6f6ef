/*
 * Extension functions that fade or slide a view in or out with ObjectAnimator, plus one that
 * shifts a view up for the soft keyboard. The fade and slide animators call visib(true) when they
 * start and visib(ifShowView) when they end. So only the end callback depends on the direction,
 * and a view being hidden gets visib(false) only after its animation finishes. The keyboard shift
 * has no listener, so it leaves visibility alone.
 */
package com.ixnedor.mylibrary.core.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * 动画事件处理
 */
fun View.startAlphaAnimator(ifShowView: Boolean, time: Long = 500) {
    // Showing fades alpha from 0 to 1 and hiding from 1 to 0, over time milliseconds (500 by
    // default).
    val startAnimators = if (ifShowView) {///view显示
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    } else {///view 隐藏
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    }
    startAnimators.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
            visib(ifShowView)
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationStart(animation: Animator?) {
            // The start callback passes true in both directions; only the end callback uses
            // ifShowView.
            visib(true)
        }
    })
    startAnimators.duration = time
    startAnimators.start()
}

fun View.startTranslationYAnimator(
    ifShowView: Boolean,
    time: Long = 400,
    height: Float = 0f
) {
    // Measuring with UNSPECIFIED specs fills measuredHeight even when the view has not been laid
    // out yet, which the fallback height below relies on.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // A given height is in dp; a height of 0 or below falls back to the measured one, already in
    // pixels.
    val mHeight = if (height > 0) SizeUtils.dp2px(height).toFloat() else measuredHeight.toFloat()
    // Positive translationY moves the view down: showing slides from mHeight up to its resting
    // place, and hiding slides from rest down by mHeight. For example, a height of 50 dp hides the
    // view 50 dp below its place.
    val startAnimator = if (ifShowView) {
        ObjectAnimator.ofFloat(this, "translationY", mHeight, 0f)
    } else {
        ObjectAnimator.ofFloat(this, "translationY", 0f, mHeight)
    }
    startAnimator?.let {
        it.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                visib(ifShowView)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                visib(true)
            }
        })
        it.duration = time
        it.start()
    }
}

fun View.startShowSoftKeyBordTYAnimator(
    time: Long = 150,
    height: Float = 0f
) {
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Moves the view up by height pixels, with no dp conversion unlike startTranslationYAnimator,
    // and stays shifted after the animation ends.
    val startAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, -height)
    startAnimator.duration = time
    startAnimator.start()
}
