package com.example.viewpager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elnevik.qalam.databinding.FragmentFourthBinding

/** Onboarding page 4 of StepperFragment's pager. */
class FourthFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFourthBinding.inflate(inflater, container, false).root
}
