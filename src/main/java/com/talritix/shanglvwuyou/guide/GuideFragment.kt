/*
 * Shows a step-by-step guide overlay above the host activity's content view. Builder.show hands up
 * to four marker views from the host screen to a new fragment and adds it over
 * android.R.id.content; once its view exists, the fragment wires four step buttons and shifts its
 * highlight images by margins measured from the markers. Tapping a step hides that step's layout
 * and reveals the next, and the fourth step removes the fragment and drops the marker references.
 */
package com.talritix.shanglvwuyou.guide

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talritix.basiclib.util.ScreenUtils
import com.talritix.shanglvwuyou.R

/**
 * 底部新导航栏引导页
 */
class GuideFragment : Fragment(), View.OnClickListener {

    /**
     * Host views whose positions place the highlight images; null skips that highlight. Only
     * Builder.show sets them, so a fragment recreated by the system has all four null.
     */
    private var markerView1: View? = null
    private var markerView2: View? = null
    private var markerView3: View? = null
    private var markerView4: View? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fgt_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.iv_nav_step_1).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_nav_step_2).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_nav_step_3).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_nav_step_4).setOnClickListener(this)

        setHighlightViews()
    }

    /**
     * Runs once from onViewCreated, so the markers must already be laid out, and activity!!
     * requires the fragment to be attached.
     */
    private fun setHighlightViews() {
        val window = activity!!.window
        val content = window.decorView.findViewById<View>(android.R.id.content)
        val screenHeight = ScreenUtils.getScreenHeight(context)

        if (markerView1 != null) {
            val iv2 = view!!.findViewById<ImageView>(R.id.iv_nav_travel)
            val lp2 = iv2.layoutParams as ConstraintLayout.LayoutParams
            // Marker top in window coordinates, measured from the content top.
            lp2.topMargin = windowY(markerView1!!) - windowY(content)
        }

        if (markerView2 != null) {
            val iv3 = view!!.findViewById<ImageView>(R.id.iv_nav_apply)
            val lp3 = iv3.layoutParams as ConstraintLayout.LayoutParams
            // Gap from the marker's bottom edge to the content's bottom edge: content at y 72 with
            // height 1848 ends at 1920, a marker at y 1750 with height 120 ends at 1870, so
            // bottomMargin is 50.
            lp3.bottomMargin = (windowY(content) + content.height) - (windowY(markerView2!!) + markerView2!!.height)
            Log.d("GuideFragment", "b1=${markerView2!!.bottom},screenHeight=$screenHeight,contentBottom=${content.bottom}")
        }

        if (markerView3 != null) {
            val iv4 = view!!.findViewById<ImageView>(R.id.iv_nav_work)
            val lp4 = iv4.layoutParams as ConstraintLayout.LayoutParams
        }

        if (markerView4 != null) {
            val iv5 = view!!.findViewById<ImageView>(R.id.iv_nav_mine)
            val lp5 = iv5.layoutParams as ConstraintLayout.LayoutParams
            // right is in the marker's parent coordinates, so this equals the gap to the screen's
            // right edge only when that parent starts at x 0; e.g. width 1080 and right 1000 give
            // 80.
            lp5.rightMargin = ScreenUtils.getScreenWidth(context) - markerView4!!.right
        }
    }

    /**
     * Window coordinates let markers and the content view be compared even when they sit under
     * different parents.
     */
    private fun windowY(v: View): Int {
        val loc = IntArray(2)
        v.getLocationInWindow(loc)
        return loc[1]
    }

    override fun onClick(v: View?) {
        // Each case hides the current step layout and shows the next one; step 4 shows nothing and
        // ends the guide.
        when (v?.id) {
            R.id.iv_nav_step_1 -> {
                view!!.findViewById<View>(R.id.layout_nav_1).visibility = View.GONE
                view!!.findViewById<View>(R.id.layout_nav_2).visibility = View.VISIBLE
            }

            R.id.iv_nav_step_2 -> {
                view!!.findViewById<View>(R.id.layout_nav_2).visibility = View.GONE
                view!!.findViewById<View>(R.id.layout_nav_3).visibility = View.VISIBLE
            }

            R.id.iv_nav_step_3 -> {
                view!!.findViewById<View>(R.id.layout_nav_3).visibility = View.GONE
                view!!.findViewById<View>(R.id.layout_nav_4).visibility = View.VISIBLE
            }

            R.id.iv_nav_step_4 -> {
                view!!.findViewById<View>(R.id.layout_nav_4).visibility = View.GONE
                dismiss()
            }
        }
    }

    private fun dismiss() {
        // Dropping the markers releases the host's views before the fragment is removed.
        markerView1 = null
        markerView2 = null
        markerView3 = null
        markerView4 = null
        activity?.supportFragmentManager?.beginTransaction()?.hide(this)?.remove(this)?.commit()
    }

    class Builder {
        private var markerView1: View? = null
        private var markerView2: View? = null
        private var markerView3: View? = null
        private var markerView4: View? = null


        fun marker1(view: View?): Builder {
            markerView1 = view
            return this
        }

        fun marker2(view: View?): Builder {
            markerView2 = view
            return this
        }

        fun marker3(view: View?): Builder {
            markerView3 = view
            return this
        }

        fun marker4(view: View?): Builder {
            markerView4 = view
            return this
        }

        /**
         * The markers are copied before commit because the fragment reads them in onViewCreated,
         * which runs after the commit is carried out. Clearing the builder's fields afterwards
         * means a reused builder shows no highlights unless markers are set again.
         */
        fun show(activity: FragmentActivity): GuideFragment {
            val guideFragment = GuideFragment()
            guideFragment.markerView1 = markerView1
            guideFragment.markerView2 = markerView2
            guideFragment.markerView3 = markerView3
            guideFragment.markerView4 = markerView4
            activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, guideFragment)
                    .show(guideFragment)
                    .commit()
            markerView1 = null
            markerView2 = null
            markerView3 = null
            markerView4 = null
            return guideFragment
        }
    }
}
