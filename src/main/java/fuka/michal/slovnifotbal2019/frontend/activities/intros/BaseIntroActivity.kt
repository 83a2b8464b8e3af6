/*
 * Runs a swipeable intro: a ViewPager shows one inflated layout per entry of layouts, with a row
 * of bullet dots, a skip button and a next button that finishes the activity after the last page.
 * Subclasses must fill layouts before calling super.onCreate, because onCreate builds the dots and
 * the adapter from it straight away. Page colours come from the array_background resource indexed
 * by page, so it needs at least as many entries as there are layouts. On each page selection the
 * listener redraws the dots, relabels the buttons and calls the onPageChange hook, which tints
 * text views tagged "blend"; subclasses override that hook to fill page content.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.intros

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.utils.ColorUtility
import fuka.michal.slovnifotbal2019.backend.utils.Fonts

open class BaseIntroActivity : AppCompatActivity() {
    /**
     * One bullet TextView per page, rebuilt from scratch on every addBottomDots call.
     */
    protected var dots: Array<TextView?>? = null
    /**
     * Layout resource ids, one per page, set by the subclass before super.onCreate; every page
     * index used here indexes both this array and array_background.
     */
    protected var layouts: IntArray? = null
    protected var myViewPagerAdapter: MyViewPagerAdapter? = null

    internal var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        // Runs for user swipes and for next-button moves. On the last index the next button reads
        // HOTOVO and skip is hidden; on any other index it reads DALŠÍ and skip is shown. With 8
        // layouts, position 7 is the last.
        override fun onPageSelected(position: Int) {
            addBottomDots(position)

            // changing the next button text 'HOTOVO' / 'DALŠÍ'
            if (position == layouts!!.size - 1) {
                (findViewById<View>(R.id.btn_next) as TextView).text = "HOTOVO"
                findViewById<View>(R.id.btn_skip).visibility = View.GONE
            } else {
                (findViewById<View>(R.id.btn_next) as TextView).text = "DALŠÍ"
                findViewById<View>(R.id.btn_skip).visibility = View.VISIBLE
            }
            onPageChange(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // position is the left page of the current scroll. White is set only while a page
            // still follows it.
            if (position + 1 < layouts!!.size)
                (findViewById<ViewPager>(R.id.view_pager)).setBackgroundColor(Color.WHITE)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Hook called after each page selection. The base version recolours the whole pager tree for
     * that page, and the overrides in this package call super to keep that.
     */
    open fun onPageChange(page: Int) {
        val v = findViewById<View>(R.id.view_pager)
        blendTextViews(v, page)
    }

    /**
     * Walks the view tree depth-first. Text views tagged with the string "blend" get the page
     * colour blended 50% toward black, and the view with id view gets a 20% blend, which is set
     * again on each call of the walk. Only page views attached to the pager at that moment are
     * reached. Exceptions inside the walk are printed, not thrown.
     */
    private fun blendTextViews(v: View, page: Int) {
        val background = resources.getIntArray(R.array.array_background)
        val color = ColorUtility.blendARGB(background[page], Color.BLACK, 0.5f)
        val colorBackground = ColorUtility.blendARGB(background[page], Color.BLACK, 0.2f)
        findViewById<View>(R.id.view).setBackgroundColor(colorBackground)
        try {
            if (v is ViewGroup) {
                val childCount = v.childCount
                run {
                    var i = 0
                    while (i < childCount) {
                        val child = v.getChildAt(i)
                        blendTextViews(child, page)
                        i++
                    }
                }
            } else if (v is TextView) {
                // only text views tagged "blend" take the page colour
                if (v.tag is String) {

                    if (v.tag == "blend") {
                        v.setTextColor(color)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw under the status bar, which changeStatusBarColor then makes
        // transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        setContentView(R.layout.activity_intro)

        // Either button may be missing from the layout, hence the null checks before setting the
        // font.
        var view: View? = findViewById<View>(R.id.btn_skip) as TextView?
        if (view != null)
            (view as TextView).typeface = Fonts.avenirHeavy()
        view = findViewById<View>(R.id.btn_next) as TextView?
        if (view != null)
            (view as TextView).typeface = Fonts.avenirHeavy()

        // adding bottom dots
        addBottomDots(0)

        // making notification bar transparent
        changeStatusBarColor()

        // Page 0's dots and root colour are set directly in onCreate by addBottomDots(0) and
        // setupColors(0), not through the page listener.
        myViewPagerAdapter = MyViewPagerAdapter()
        (findViewById<View>(R.id.view_pager) as ViewPager).adapter = myViewPagerAdapter
        (findViewById<View>(R.id.view_pager) as ViewPager).addOnPageChangeListener(viewPagerPageChangeListener)

        findViewById<View>(R.id.btn_skip).setOnClickListener { launchHomeScreen() }

        // Moves one page forward, or finishes past the end. With 6 layouts on page 5, getItem(+1)
        // is 6, which is not below 6, so launchHomeScreen runs.
        findViewById<View>(R.id.btn_next).setOnClickListener {
            // checking for last page
            // if last page home screen will be launched
            val current = getItem(+1)
            if (current < layouts!!.size) {
                // move to next screen
                (findViewById<View>(R.id.view_pager) as ViewPager).currentItem = current
            } else {
                launchHomeScreen()
            }
        }
        setupColors(0)
    }

    /**
     * Replaces the dot row with one bullet per layout, all in the page colour blended 20% toward
     * black. The current page's dot is blended 40% so it reads darker. currentPage must be a valid
     * index of both layouts and array_background.
     */
    protected fun addBottomDots(currentPage: Int) {


        dots = arrayOfNulls(layouts!!.size)


        val background = resources.getIntArray(R.array.array_background)


        val layoutDots = findViewById<View>(R.id.layoutDots) as ViewGroup
        layoutDots.removeAllViews()
        if (dots != null) {
            val color = background[currentPage]
            for (i in dots!!.indices) {
                dots!![i] = TextView(this)
                if (dots!![i] != null)
                    dots!![i]!!.text = Html.fromHtml("&#8226;")

                if (dots!![i] != null)
                    dots!![i]!!.textSize = 20f
                if (dots!![i] != null)
                    dots!![i]!!.setTextColor(
                        ColorUtility.blendARGB(color, Color.BLACK, 0.2f)
                    )
                layoutDots.addView(dots!![i])
            }
        }

        if (dots!!.isEmpty() == false) {
            val color = background[currentPage]
            if (dots!![currentPage] != null)
                (dots!![currentPage] as TextView).setTextColor(ColorUtility.blendARGB(color, Color.BLACK, 0.4f))
        }
    }

    /**
     * Returns the pager's current index plus the offset, with no bounds check; callers compare the
     * result against layouts.size.
     */
    protected fun getItem(i: Int): Int {
        return (findViewById<View>(R.id.view_pager) as ViewPager).currentItem + i
    }

    /**
     * Only finishes this activity; no other screen is started here.
     */
    protected fun launchHomeScreen() {
        finish()
    }

    protected fun changeStatusBarColor() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets the root layout's background to the raw array_background entry for position, with no
     * blending; onCreate calls it only for page 0.
     */
    protected fun setupColors(position: Int) {
        val background = resources.getIntArray(R.array.array_background)
        val color = background[position]
        setupColor(color)
    }

    private fun setupColor(color: Int) {
        val root = findViewById<ConstraintLayout>(R.id.root)

        root.setBackgroundColor(color)
    }

    /**
     * Creates each page on demand by inflating its layout into the pager. The inflated view itself
     * is the page key, so isViewFromObject is an identity check and destroyItem just removes that
     * view.
     */
    inner class MyViewPagerAdapter : PagerAdapter() {
        private var layoutInflater: LayoutInflater? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view = layoutInflater!!.inflate(layouts!![position], container, false)
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return layouts!!.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }
    }

}
