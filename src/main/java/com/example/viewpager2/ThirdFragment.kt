package com.example.viewpager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elnevik.qalam.databinding.FragmentThirdBinding

/** Onboarding page 3 of StepperFragment's pager. */
class ThirdFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentThirdBinding.inflate(inflater, container, false).root
}
