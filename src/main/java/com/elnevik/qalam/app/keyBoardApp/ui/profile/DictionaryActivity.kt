/*
 * Lists the user's dictionary words and lets them be deleted by swiping or added on another
 * screen. Each non-null value of the view model's dictionaryListRes refills the adapter and shows
 * either the list or the empty layout. A swipe's delete button asks the view model to delete the
 * word and removes the row locally at once. The list is fetched on create and again on every
 * resume, so words added in AddDicWordActivity appear on return.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.profile.DictionaryListRes.DictionaryResponse
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.base.SwipeHelper
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ActivityDictinaryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DictionaryActivity : QalamBaseActivity() {

    private val profileViewModel by viewModel<ProfileViewModel>()
    private lateinit var binding: ActivityDictinaryBinding

    lateinit var adapter: DicWordsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictinaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Either observer below closes this progress dialog: one when a list arrives, the other
        // when loading ends.
        showDialog()
        profileViewModel.getDicList()

        binding.dictionaryBackIcon.setSafeOnClickListener {
            onBackPressed()
        }
        adapter = DicWordsAdapter()
        binding.dictionaryRV.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(
                applicationContext,
                DividerItemDecoration.VERTICAL
            )
        // The !! throws at startup if ic_divider cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_divider
            )!!
        )
        binding.dictionaryRV.addItemDecoration(dividerItemDecoration)

        profileViewModel.dictionaryListRes.observe(this) {
            hideDialog()
            it?.let {
                // Clearing first keeps a refetch on resume from adding to the rows already shown.
                adapter.clear()
                // getOrNull(0) treats both an empty list and a null first entry as empty, so an
                // empty response shows the empty layout rather than a blank list.
                if (it.dictionaryResponse.getOrNull(0) != null) {
                    adapter.setItems(it.dictionaryResponse)
                    binding.emptyDicLayout.visibility = View.GONE
                    binding.addToDictionary.visibility = View.VISIBLE
                    binding.dictionaryRV.visibility = View.VISIBLE
                } else {
                    handleEmptyList()
                }
            }
        }
        // A failed fetch brings no list: the dialog closes when the fetch ends.
        profileViewModel.loadingStatus.observe(this) { if (!it) hideDialog() }
        binding.addToDictionary.setSafeOnClickListener {
            startActivity(
                Intent(
                    this,
                    AddDicWordActivity::class.java
                )
            )
        }
        binding.appCompatImageView2.bringToFront()
        binding.dicAddNewWord
            .setSafeOnClickListener {
                startActivity(
                    Intent(this, AddDicWordActivity::class.java)
                )
            }

        val swipeHelper =
            object : SwipeHelper(binding.dictionaryRV) {
                override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                    return listOf(
                        deleteButton(position)
                    )
                }
            }
        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.dictionaryRV)

    }

    /**
     * The position is fixed when the button is built for a swiped row, and onClick uses it to look
     * up that row's id.
     */
    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            this,
            "حذف",
            14.0f,
            android.R.color.holo_red_light,
            object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    (adapter.list[position] as DictionaryResponse).id?.let {
                        profileViewModel.deleteWord(it)
                    }
                    adapter.deleteItem(position)
                    if (adapter.itemCount == 1)
                        handleEmptyList()
                }

            }
        )

    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate's own fetch, so the first launch requests the list twice.
        profileViewModel.getDicList()
    }

    /**
     * Shows the empty layout and hides both the list and the addToDictionary button; the
     * observer's non-empty branch reverses each of these.
     */
    fun handleEmptyList() {
        binding.emptyDicLayout.visibility = View.VISIBLE
        binding.addToDictionary.visibility = View.GONE
        binding.dictionaryRV.visibility = View.GONE
    }

}
