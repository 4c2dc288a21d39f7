/*
 * Runs a five-page onboarding stepper: a ViewPager2 of fragments with a tab indicator and Prev and
 * Next buttons. The page-change callback and the two click handlers share currentPage, so swipes
 * and button taps keep the Prev button's visibility and the Next label in step. Tapping Next on
 * the last page calls redirectScreen, which records that onboarding is done, checks expiry and
 * opens either the main tabs or the payment screen. onCreateView must run first, because it sets
 * the binding and adapter that onViewCreated's tab mediator needs.
 */
package com.example.viewpager2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.databinding.FragmentStepperBinding
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

class StepperFragment : Fragment() {
    /**
     * Index of the shown page, 0 to 4. Next on page 4 raises it to 5, which calls redirectScreen
     * instead of changing the page.
     */
    var currentPage = 0
    internal lateinit var viewPager: ViewPager2
    private lateinit var binding: FragmentStepperBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The empty configure lambda leaves the tabs without text or icons, so they act only as
        // page markers. attach needs the pager to have an adapter already, which onCreateView sets
        // before this runs.
        TabLayoutMediator(
            binding.viewPagerTab, binding.viewPager
        ) { _, _ ->
        }.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the fragment framework attaches the returned root itself.
        binding = FragmentStepperBinding.inflate(inflater, null, false)

        viewPager = binding.viewPager
        val supportFragmentManager = childFragmentManager
        // The child manager and this fragment's lifecycle tie the page fragments to the stepper
        // rather than to the host activity.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter

        // Index 0 of a ViewPager2 is its internal RecyclerView, the view that actually scrolls.
        val child = viewPager.getChildAt(0)
        if (adapter.itemCount >= 4) {

            // Reset the scroll position once the first layout pass is done
            child.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing itself on the first call makes the reset run once rather than after
                    // every later layout.
                    child.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    viewPager.scrollTo(0, 0)
                }
            })
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for swipes as well as for setCurrentItem calls, so currentPage follows the
            // pager however the page changed. Page 0 hides Prev, and page 4 turns Next into the
            // start label.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.prev.visibility = View.GONE
                        currentPage = 0
                    }

                    1 -> {
                        binding.prev.visibility = View.VISIBLE
                        binding.next.text = getString(R.string.next)
                        currentPage = 1
                    }

                    2 -> {
                        binding.prev.visibility = View.VISIBLE
                        binding.next.text = getString(R.string.next)
                        currentPage = 2
                    }

                    3 -> {
                        binding.prev.visibility = View.VISIBLE
                        binding.next.text = getString(R.string.next)
                        currentPage = 3
                    }

                    4 -> {
                        binding.prev.visibility = View.VISIBLE
                        binding.next.text = getString(R.string.start_qalam)
                        currentPage = 4
                    }
                }
                super.onPageSelected(position)
            }
        })

        binding.next.setOnClickListener {
            // Example: on page 4, currentPage becomes 5, and the final branch leaves the stepper
            // instead of moving the pager.
            if (currentPage < 5) {
                currentPage++

                when (currentPage) {
                    0 -> {
                        viewPager.setCurrentItem(0)
                    }

                    1 -> {
                        viewPager.setCurrentItem(1)
                        binding.prev.visibility = View.VISIBLE
                    }

                    2 -> {
                        viewPager.setCurrentItem(2)
                        binding.prev.visibility = View.VISIBLE
                    }

                    3 -> {
                        viewPager.setCurrentItem(3)
                        binding.prev.visibility = View.VISIBLE
                    }

                    4 -> {
                        viewPager.setCurrentItem(4)
                        binding.next.text = getString(R.string.start_qalam)
                        binding.prev.visibility = View.VISIBLE
                    }

                    5 -> {
                        redirectScreen()
                    }
                }

            }
        }

        binding.prev.setOnClickListener {
            // Stops at 0, so Prev never asks for page -1. Reaching page 0 hides the tapped button
            // itself through it.
            if (currentPage > 0) {
                currentPage--
                when (currentPage) {
                    0 -> {
                        viewPager.setCurrentItem(0)
                        it.visibility = View.GONE
                    }

                    1 -> {
                        viewPager.setCurrentItem(1)
                        binding.next.text = getString(R.string.next)
                    }

                    2 -> {
                        viewPager.setCurrentItem(2)
                        binding.next.text = getString(R.string.next)
                    }

                    3 -> {
                        viewPager.setCurrentItem(3)
                        binding.next.text = getString(R.string.next)
                    }

                    4 -> {
                        viewPager.setCurrentItem(4)
                    }
                }
            }
        }


        return binding.getRoot()

    }


    private inner class ViewPagerAdapter(fm: FragmentManager) : FragmentStateAdapter(
        fm,
        lifecycle
    ) {
        /**
         * Positions 0 to 3 map to their own fragments. Any other position, which with five items
         * can only be 4, falls through to FifthFragment.
         */
        override fun createFragment(pos: Int): Fragment {
            when (pos) {
                0 -> {
                    return FirstFragment()
                }

                1 -> {
                    return SecondFragment()
                }

                2 -> {
                    return ThirdFragment()
                }

                3 -> {
                    return FourthFragment()
                }
            }
            return FifthFragment()
        }

        override fun getItemCount(): Int {
            // Must stay in step with the five-way branches in onPageSelected and in the click
            // handlers.
            return 5
        }
    }

    /**
     * Finishing the host activity keeps back navigation from returning to the stepper. The end of
     * onboarding is recorded, so the splash screen does not send the user here again.
     */
    fun redirectScreen() {
        // The Koin delegate is lazy, so the lookup happens at first use inside runBlocking.
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        // runBlocking holds the calling thread until the flag is written, so it is saved before
        // the activity finishes.
        runBlocking { homeDataSource.setIsFirstUse(false) }
        val isExpired = isExpired()
        val intent = if (!isExpired) {
            Intent(requireContext(), MainTabsActivity::class.java)
        } else
            Intent(requireContext(), PaymentActivity::class.java)
        startActivity(intent)
        requireActivity().finish()

    }

    /**
     * Blocks the caller until isUserExpired returns. A true result makes redirectScreen open
     * PaymentActivity instead of MainTabsActivity.
     */
    fun isExpired(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { homeDataSource.isUserExpired() }
    }

}
