/*
 * Displays the user account's email and name and offers a back button. onCreate asks
 * ProfileViewModel for the account, then observes its userModel LiveData, and each emitted
 * UserModel rewrites both text views.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.os.Bundle
import androidx.lifecycle.Observer
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.login.UserModel
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_account.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountActivity : QalamBaseActivity() {
    private val profileViewModel: ProfileViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        // Requested before the observer is attached; LiveData still hands its latest value to the
        // observer once the activity is started.
        profileViewModel.getUserAccount()

        profileBackIcon.setSafeOnClickListener {
            onBackPressed()
        }
        profileViewModel.userModel.observe(this, object : Observer<UserModel> {
            override fun onChanged(user: UserModel) {
                // update the UI
                accountEmailTv.text = user.email
                // Spaces pad the name, so "Ann" and "Lee" show as " Ann  Lee ".
                accountNameTv.text = " " + user.givenName + "  " + user.familyName + " "

            }
        })

    }

}
