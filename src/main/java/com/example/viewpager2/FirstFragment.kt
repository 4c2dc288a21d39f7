package com.example.viewpager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elnevik.qalam.databinding.FragmentFirstBinding

/** Onboarding page 1 of StepperFragment's pager. */
class FirstFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFirstBinding.inflate(inflater, container, false).root
}
