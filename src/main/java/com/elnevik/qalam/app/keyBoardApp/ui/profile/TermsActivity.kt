/*
 * Shows the user's saved terms in a searchable list, with swipe-to-delete and tap-to-view.
 * onCreate shows the loading dialog and asks ProfileViewModel for the list. The termsListRes
 * observer then hides the dialog, stores the full list in listOfTerms, fills the adapter and
 * switches between the list and the empty layout. Typing in the search field filters listOfTerms
 * into the adapter. A swipe button asks the view model to delete the term and removes it locally.
 * A tap passes the term as JSON to ViewTermsActivity.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.Gson
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.base.SwipeHelper
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ActivityTermsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsActivity : QalamBaseActivity(), BaseAdapter.OnItemClickListener<TermsList.Term> {

    private lateinit var binding: ActivityTermsBinding
    lateinit var adapter: TermsAdapter
    /**
     * Holds the full, unfiltered result of the last fetch, so each search starts from every term
     * and not from what the adapter currently shows.
     */
    lateinit var listOfTerms: List<TermsList.Term>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showDialog()
        profileViewModel.getTermsList()

        // Both controls open the same add screen; onResume refetches when it closes, so a new term
        // appears without manual refresh.
        binding.addToTerms.setSafeOnClickListener {
            startActivity(Intent(this, AddNewTermsActivity::class.java))
        }

        binding.termsAddNewWord.setSafeOnClickListener {
            startActivity(Intent(this, AddNewTermsActivity::class.java))
        }

        binding.termsBackIcon.setSafeOnClickListener {
            finish()
        }

        binding.termsSearchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (listOfTerms !=null) {
                        // Filter the full list so that shortening the query brings matches back
                        val filter = listOfTerms.filter { it.canonicalWord!!.contains(s.toString()) }
                        // The match is a case-sensitive substring test, so the query "ab" keeps
                        // "cab" but drops "Abc".
                        adapter.clear()
                        adapter.setItems(filter)
                    }
                } else {
                    adapter.clear()
                    adapter.setItems(listOfTerms)
                }
            }

        })

        adapter = TermsAdapter()
        binding.termsRV.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(
            applicationContext,
            DividerItemDecoration.VERTICAL
        )

        val create =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_divider)!!
        dividerItemDecoration.setDrawable(create)
        binding.termsRV.addItemDecoration(dividerItemDecoration)
        adapter.setOnItemClickListener(this)

        // Each emission replaces the list: a non-null terms list shows it, and a null one hides
        // the list, the add button and the search field behind the empty layout.
        profileViewModel.termsListRes.observe(this) {
            hideDialog()
            it.terms?.let { it1 ->
                listOfTerms = it1
                // Clearing the query fires afterTextChanged, which refills the adapter from
                // listOfTerms, so listOfTerms has to be assigned first, as the line above does.
                binding.termsSearchET.setText("")
                adapter.clear()
                adapter.setItems(it1)
                binding.emptyTermsLayout.visibility = View.GONE
                binding.addToTerms.visibility = View.VISIBLE
                binding.termsRV.visibility = View.VISIBLE
                binding.termsSearchET.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.emptyTermsLayout.visibility = View.VISIBLE
                binding.addToTerms.visibility = View.GONE
                binding.termsRV.visibility = View.GONE
                binding.termsSearchET.visibility = View.GONE
            }

        }
        // A failed fetch brings no list: the dialog closes when the fetch ends.
        profileViewModel.loadingStatus.observe(this) { if (!it) hideDialog() }
        // SwipeHelper draws one underlay button per swiped row, built by deleteButton for that
        // row's position.
        val itemTouchHelper = ItemTouchHelper(
            object : SwipeHelper(binding.termsRV) {
                override fun instantiateUnderlayButton(position: Int): List<UnderlayButton?> {
                    return listOf(deleteButton(position))
                }
            })

        itemTouchHelper.attachToRecyclerView(binding.termsRV)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, and again whenever the screen returns to the
        // foreground.
        profileViewModel.getTermsList()
    }

    fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(this, "حذف", 14.0f, android.R.color.holo_red_light,
            object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    // A term with a null id is removed from the screen without a delete request.
                    adapter.list[position].id?.let { termId ->
                        profileViewModel.deleteTerm(termId)
                    }

                    // Reads adapter.list[position] before deleteItem removes it; List minus drops
                    // only the first element equal to that term.
                    listOfTerms = listOfTerms - adapter.list[position]
                    adapter.deleteItem(position)
                    if (adapter.itemCount == 1) {
                        handleEmptyList()
                    }
                }
            })
    }

    /**
     * Unlike the observer's empty branch, this leaves the search field visible.
     */
    fun handleEmptyList(){
        binding.emptyTermsLayout.visibility = View.VISIBLE
        binding.addToTerms.visibility = View.GONE
        binding.termsRV.visibility = View.GONE
    }

    override fun onItemClicked(view: View, item: TermsList.Term?, position: Int) {
        // The term is sent as a JSON string under the key "term"; a null item becomes the string
        // "null".
        val listOfProducts = Gson().toJson(item)
        startActivity(Intent(this, ViewTermsActivity::class.java).putExtra("term", listOfProducts))
    }

    /**
     * Resolved lazily from Koin on first access, so using it earlier in onCreate is valid.
     */
    private val profileViewModel: ProfileViewModel by viewModel()

}
