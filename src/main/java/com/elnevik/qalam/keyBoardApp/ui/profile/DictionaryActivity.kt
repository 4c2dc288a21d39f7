/*
 * Shows the user's dictionary words in a list and switches to an empty-state layout when there are
 * none. Words are requested from the view model in onCreate and again in every onResume, so
 * returning from AddDicWordActivity reloads the list. Each result from the observed
 * dictionaryListRes replaces the adapter contents. Swiping a row reveals a delete button that asks
 * the view model to delete the word and removes it from the adapter at once, without waiting for a
 * reload.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.profile.DictionaryListRes
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.keyBoardApp.ui.base.SwipeHelper
import com.elnevik.qalam.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_dictinary.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DictionaryActivity : QalamBaseActivity() {

    private val profileViewModel by viewModel<ProfileViewModel>()
    var data: List<DictionaryListRes.DictionaryResponse> = emptyList()
    lateinit var adapter: DicWordsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictinary)

        // The dialog stays up until the observer below receives its first emission, which hides it
        // whether or not the response is null.
        showDialog()
        profileViewModel.getDicList()

        dictionaryBackIcon.setSafeOnClickListener { onBackPressed() }

        adapter = DicWordsAdapter()
        dictionaryRV.adapter = adapter
        val itemDecorator = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_divider)!!)
        dictionaryRV.addItemDecoration(itemDecorator)

        // Each emission clears the adapter before refilling it, so repeated loads from onResume do
        // not stack duplicate rows.
        profileViewModel.dictionaryListRes.observe(this, Observer { dictionaryResponse ->
            hideDialog()
            dictionaryResponse?.let {
                data = dictionaryResponse.dictionaryResponse
                adapter.clear()
                // A list whose first element is null counts as empty, as does a list with no
                // elements. For example, a list of [null] goes to handleEmptyList.
                if (dictionaryResponse.dictionaryResponse.getOrNull(0) != null) {
                    adapter.setItems(dictionaryResponse.dictionaryResponse)
                    emptyDicLayout.visibility = View.GONE
                    addToDictionary.visibility = View.VISIBLE
                    dictionaryRV.visibility = View.VISIBLE
                } else {
                    handleEmptyList()
                }
            }
        })

        addToDictionary.setSafeOnClickListener {
            startActivity(Intent(this, AddDicWordActivity::class.java))
        }
        // bringToFront raises this view to the top of the drawing order among its siblings, so it
        // is drawn over overlapping views.
        appCompatImageView2.bringToFront()

        dicAddNewWord.setSafeOnClickListener {
            startActivity(Intent(this, AddDicWordActivity::class.java))
        }
        // The helper asks for underlay buttons per swiped position, and here every row gets one
        // delete button.
        val swipeHelper = object : SwipeHelper(dictionaryRV) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                var buttons = emptyList<UnderlayButton>()
                val deleteButton = deleteButton(position)

                buttons = listOf(
                    deleteButton
                )
                return buttons
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(dictionaryRV)
    }

    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            this,
            "حذف",
            14.0f,
            android.R.color.holo_red_light,
            object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    // Uses the position captured when the button was created, so it indexes the
                    // adapter list as it was at that time.
                    val word = adapter.list[position] as DictionaryListRes.DictionaryResponse
                    word.id?.let { profileViewModel.deleteWord(it) }
                    adapter.deleteItem(position)
                    if (adapter.itemCount == 1) {
                        handleEmptyList()
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        profileViewModel.getDicList()
    }

    /**
     * Hides both the list and the add button and shows only the empty-state layout; the filled
     * branch of the observer undoes this.
     */
    fun handleEmptyList() {
        emptyDicLayout.visibility = View.VISIBLE
        addToDictionary.visibility = View.GONE
        dictionaryRV.visibility = View.GONE
    }


}
