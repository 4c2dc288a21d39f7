package com.example.viewpager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elnevik.qalam.databinding.FragmentFiveBinding

/** Onboarding page 5 of StepperFragment's pager. */
class FifthFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFiveBinding.inflate(inflater, container, false).root
}
