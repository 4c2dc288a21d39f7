/*
 * Builds the home screen: it shows whether the keyboard is enabled, greets the user, switches
 * layouts by login and subscription state, and shows a two-column grid of documents headed by a
 * new-document tile. onCreateView inflates the binding and adds a window-focus listener that
 * rechecks the keyboard status each time the window regains focus. onViewCreated wires the click
 * handlers and the observers on HomeViewModel's LiveData, then calls fetchUserToken. The token's
 * result either sets up the logged-out layout or requests the user account, and the subscription
 * result picks dialogs and writes feature flags through HomeDataSource. Documents open in
 * EditorActivity through editorActivityResultLauncher, and any return from it requests the
 * subscription status again. DocList is shared between the document observer and the click
 * callbacks, which index it by adapter position.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.atwa.filepicker.core.FilePicker
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseFragment
import com.elnevik.qalam.app.keyBoardApp.ui.document.AccountExpiredDialog
import com.elnevik.qalam.app.keyBoardApp.ui.document.EditorActivity
import com.elnevik.qalam.app.keyBoardApp.ui.document.FreeTrialDialog
import com.elnevik.qalam.app.keyBoardApp.ui.document.FreeVersionDialog
import com.elnevik.qalam.app.keyBoardApp.ui.document.SignUpDialog
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.utils.KeyboardChecker
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.FragmentMainHomeBinding
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

/**
 * Acts as the callback target for several collaborators: DeleteDoc arrives as onClickDelete, a
 * grid tap as onItemClicked, a document's more-menu as onItemClick(Int), the file-source sheet as
 * onTypePick, and both dialogs as onItemClick(String).
 */
class HomeFragment : BaseFragment(), DeleteDoc, BaseAdapter.OnItemClickListener<Document>,
    DocumentsAdapter.OnItemClickListener,
    FilePickerBottomSheet.PickType, AccountExpiredDialog.OnItemClickListener,
    SignUpDialog.OnItemClickListener {

    /**
     * Read by the subscription observer. After the free-trial dialog is shown once, the observer
     * resets this to false and runs SetShowTrialDialogFalse, so later expired teasing-mode
     * statuses show FreeVersionDialog instead.
     */
    internal var showTrialDialog = false
    /**
     * Rebuilt on every documentLiveEvent with a placeholder at index 0, so real documents start at
     * index 1. Reading it in a click callback before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var DocList: ArrayList<Document>


    internal val homeViewModel: HomeViewModel by viewModel()
    val homeDataSource: HomeDataSource by inject()

    /**
     * Registered in a property initializer because registerForActivityResult has to be called
     * while the fragment is being created. Any editor result, whatever its result code, triggers a
     * subscription refresh.
     */
    val editorActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        homeViewModel.getSubscriptionStatus()
    }


    /**
     * Waits synchronously for the stored token and counts any non-empty token as logged in.
     * getToken must return non-null, because of the !!.
     */
    fun isLoggedIn(): Boolean {
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val storedToken = runBlocking { loginDataSource.getToken() }
        return storedToken!!.isNotEmpty()
    }


    private var _binding: FragmentMainHomeBinding? = null


    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null, so
     * this accessor throws.
     */
    private val binding get() = _binding!!

    /**
     * Fires when focus comes back, for example after the system input-method settings or the
     * picker closes, so the status shown matches the current keyboard setup.
     */
    private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if (hasFocus) {
            checkIfFragmentAttached { checkKeyboardEnablingStatus() }
        }
    }

    /**
     * Handles actions from AccountExpiredDialog and SignUpDialog. Any string other than the two
     * handled here is ignored.
     */
    override fun onItemClick(action: String) {

        if (action == "PAYMENT") {
            startActivity(Intent(context, PaymentActivity::class.java))
        }
        if (action == "SIGNUP") {
            startActivity(Intent(context, LoginActivity::class.java))
            // Finishing the host activity makes LoginActivity replace it rather than sit on top of
            // it.
            requireActivity().finish()
        }
    }


    /**
     * Built in onViewCreated. When it receives a broadcast, it fetches the user token again, but
     * only if the fragment is attached and a token is stored.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver


    lateinit var filePicker: FilePicker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainHomeBinding.inflate(layoutInflater, container, false)
        val root: View = binding.root

        root.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocks until the loader finishes, before any observer is registered. Whatever state it
        // sets on this fragment is therefore already in place when the first subscription status
        // arrives.
        runBlocking { ShowTrialDialogLoader(this@HomeFragment).load() }

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                checkIfFragmentAttached {
                    if (isLoggedIn()) {
                        homeViewModel.fetchUserToken()
                    }
                }
            }
        }

        binding.unRegisteredUserLayout1.setSafeOnClickListener(onClick = {
            startActivity(Intent(context, PaymentActivity::class.java))
        })

        binding.homeSubBtn.setSafeOnClickListener(onClick = {
            startActivity(Intent(context, PaymentActivity::class.java))
        })
        // typePick is set right after show; the sheet later reports the chosen source through
        // onTypePick.
        binding.ocrLayout!!.setSafeOnClickListener(onClick = {
            val filePickerBottomSheet = FilePickerBottomSheet()
            filePickerBottomSheet.show(parentFragmentManager, "")
            filePickerBottomSheet.typePick = this
        })

        binding.homeLoginBtn.setSafeOnClickListener(onClick = {
            startActivity(Intent(context, LoginActivity::class.java))
            requireActivity().finish()
        })

        // A logout drops any loading dialog and replaces the host activity with the login screen.
        homeViewModel.isLoggedOut.observe(viewLifecycleOwner, {
            if (it) {
                hideDialog()
                startActivity(Intent(context, LoginActivity::class.java))
                requireActivity().finish()
            }
        })

        homeViewModel.toastRid.observe(viewLifecycleOwner) {
            toast(getString(it), requireContext())
        }

        // Captured once from the layout's own label, so the greeting prefix is never duplicated.
        val greetingText = binding.homeNameTextView.text.toString()
        homeViewModel.userModel.observe(viewLifecycleOwner) {

            // The name is placed after the label's original text, so each emission replaces it.
            binding.homeNameTextView.text = greetingText + " " + it.givenName + " " + it.familyName
            // The loading dialog shown here is closed by the subscription, document, OCR or logout
            // observers, each of which calls hideDialog.
            showDialog()

        }

        // Closes the loading dialog that onTypePick opened. On success it opens the editor with
        // the current value of uploadOCRID.
        homeViewModel.uploadOCRStatus.observe(viewLifecycleOwner) {
            hideDialog()
            if (it) {
                val intent = Intent(context, EditorActivity::class.java).putExtra(
                    "ID",
                    homeViewModel.uploadOCRID.value
                )
                editorActivityResultLauncher.launch(intent)
            }
        }


        // Dialogs come first. An expired status in teasing mode shows FreeTrialDialog once, then
        // FreeVersionDialog. An expired status outside teasing mode shows AccountExpiredDialog,
        // with this fragment as its listener. The layout and stored flags are then set for three
        // cases: null, expired, and active.
        homeViewModel.subscriptionLiveEvent.observe(viewLifecycleOwner, {

            hideDialog()

            // The safe call makes a null status skip every dialog.
            if (it?.expired == true) {
                if (it.teasingMode == true) {


                    if (showTrialDialog) {

                        showTrialDialog = false
                        activity?.let { activity -> FreeTrialDialog(activity).show() }
                        runBlocking { SetShowTrialDialogFalse(this@HomeFragment).run() }


                    } else activity?.let { activity -> FreeVersionDialog(activity).show() }

                } else {
                    AccountExpiredDialog(requireContext(), this).show()

                }
            }

            // A null status is not saved; the null branch below clears it.
            runBlocking { it?.let { SyncSubscriptionStatus(this@HomeFragment, it).run() } }

            if (it == null) {
                viewInActive()
                runBlocking { homeDataSource.clearSubscriptionStatus() }

                binding.unRegisteredUserLayout.visibility = View.VISIBLE
            } else {


                // Any non-null status must carry a non-null expired flag, or the !! throws.
                if (it.expired!!) {
                    HomeServicesAdapter().setItems(homeViewModel.getListService())


                    // An expired user still sees the document grid, unlike the null case, which
                    // leaves it as it was.
                    viewInActive()

                    binding.unRegisteredUserLayout.visibility = View.GONE
                    binding.documentLayout.root.visibility = View.VISIBLE

                } else {

                    // Every feature is switched on first, and only the final else branch turns
                    // some back off. For example, disabledFeatures = ["quraan"] leaves tashkeel
                    // enabled and sets tawtheeq to false. The WORD_PACKAGE and TRIAL branches keep
                    // everything enabled.
                    runBlocking { homeDataSource.enableAllFeatures() }

                    hideForActiveUser()
                    if (it.type == "WORD_PACKAGE") {
                        HomeSubServicesAdapter().setItems(homeViewModel.getListService())
                    } else if (it.type == "TRIAL") {

                        binding.includeLayout.root.visibility = View.VISIBLE

                        binding.includeLayout.homeTrialSubBtn.setSafeOnClickListener(onClick = {
                            startActivity(Intent(context, PaymentActivity::class.java))
                        })

                        // remainingDays is joined between two fixed phrases. A value of 5 shows
                        // the number 5 between them, and a null would show as "null".
                        binding.includeLayout.subRemainingDaysInclude.text =
                            "تنتهي النسخة التجريبية خلال " + it.remainingDays + " يوم "

                    } else {

                        if (it.disabledFeatures != null) {

                            // Feature names other than the two checked here are ignored.
                            it.disabledFeatures.forEach { feature ->

                                if (feature == "tashkeel") {

                                    runBlocking { homeDataSource.setIsTashkeel(false) }

                                } else if (feature == "quraan") {
                                    runBlocking { homeDataSource.setIsTawtheeq(false) }

                                }
                            }

                        }
                    }
                }
            }
        })




        // On success it opens the editor for the document just created, using the current value of
        // newDocID.
        homeViewModel.docAddStatus.observe(viewLifecycleOwner, {
            if (it) {
                val intent = Intent(context, EditorActivity::class.java).putExtra(
                    "ID",
                    homeViewModel.newDocID.value
                )
                editorActivityResultLauncher.launch(intent)
            }
        })



        // documents must be non-null, or the !! throws. For example, three documents give a
        // DocList of size 4, with the real ones at indices 1 to 3.
        homeViewModel.documentLiveEvent.observe(viewLifecycleOwner, {
            hideDialog()
            if (it.documents!!.isNotEmpty()) {
                Log.e("sd", it.documents?.get(0)?.createdAt.toString())
            }
            DocList = arrayListOf()
            for (items in it.documents) {
                DocList.add(items)
            }


            // the first grid cell is the "new document" tile
            DocList.add(0, Document("", "", "", "", "", 0, true, "", "", "", true))
            // Each emission creates a new adapter and layout manager, so the grid is fully
            // replaced rather than updated in place.
            val adapter = DocumentsAdapter(this)
            adapter.setItems(DocList)
            binding.documentLayout.documentGridView.adapter = adapter
            binding.documentLayout.documentGridView.layoutManager =
                GridLayoutManager(context, 2)
            adapter.setOnItemClickListener(this)



            // The DEEP extra is consumed once. It is removed from the activity's intent so that
            // later reloads, such as the one after a delete, do not open the editor again.
            if (requireActivity().intent.hasExtra("DEEP")) {
                requireActivity().intent.removeExtra("DEEP")

                // A size greater than 1 means at least one real document exists, and DocList[1] is
                // the first one in the order received.
                if (DocList.size > 1) {

                    val intent = Intent(context, EditorActivity::class.java).putExtra(
                        "ID",
                        DocList[1].id
                    )

                    editorActivityResultLauncher.launch(intent)
                }

            }


        })

        // An empty token sets up the logged-out layout and, when the first-use flag is set, shows
        // the sign-up dialog. A non-empty token requests the account, and that result reaches the
        // userModel observer.
        homeViewModel.userToken.observe(viewLifecycleOwner) {

            if (it.isEmpty()) {

                binding.homeNameTextView.visibility = View.GONE
                HomeServicesAdapter().setItems(homeViewModel.getListService())
                binding.homeLoginBtn.visibility = View.VISIBLE
                binding.diamondImg!!.visibility = View.VISIBLE

                if (isFirstUse()) {
                    SignUpDialog(requireContext(), this).show()
                }
                viewInActive()


            } else {
                binding.homeLoginBtn.visibility = View.GONE
                binding.diamondImg!!.visibility = View.GONE
                binding.homeNameTextView.visibility = View.VISIBLE
                homeViewModel.getUserAccount()

                binding.homeHowToUseImg.visibility = View.GONE
                binding.homeHowToUse.visibility = View.GONE
            }
        }




        // Reloading the list after a delete fires documentLiveEvent again, which rebuilds the
        // grid.
        homeViewModel.docDeleteStatus.observe(viewLifecycleOwner) {
            if (it) {
                homeViewModel.getDocumentList()
            }
        }

        // Asked only now that userToken is observed: the stored token can come back at once, and
        // a LiveEvent set while nothing observes it is lost.
        homeViewModel.fetchUserToken()
    }


    /**
     * Handles three states. Enabled and selected shows the active status. Enabled but not selected
     * offers the input-method picker. Not enabled sends the user to the system keyboard settings.
     * The button's click listener is replaced on every call.
     */
    fun checkKeyboardEnablingStatus() {
        if (KeyboardChecker.isKeyboardEnabled(requireContext())) {
            if (KeyboardChecker.isThisKeyboardSelected(requireContext())) {
                binding.statusText.visibility = View.VISIBLE
                binding.keyboardBolt.visibility = View.VISIBLE

                binding.inActiveStatusText.visibility = View.GONE
                binding.inActiveKeyboardBolt.visibility = View.GONE
                binding.activationHint.visibility = View.GONE
                binding.activateKeyboard.visibility = View.GONE
            } else {
                binding.statusText.visibility = View.GONE
                binding.keyboardBolt.visibility = View.GONE

                binding.inActiveStatusText.visibility = View.VISIBLE
                binding.inActiveKeyboardBolt.visibility = View.VISIBLE
                binding.activationHint.visibility = View.VISIBLE
                binding.activateKeyboard.visibility = View.VISIBLE
                binding.activateKeyboard.text = getString(R.string.activate_text)

                binding.activateKeyboard.setSafeOnClickListener(onClick = {
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showInputMethodPicker()
                })
            }
        } else {
            binding.statusText.visibility = View.GONE
            binding.keyboardBolt.visibility = View.GONE

            binding.inActiveStatusText.visibility = View.VISIBLE
            binding.inActiveKeyboardBolt.visibility = View.VISIBLE
            binding.activationHint.visibility = View.VISIBLE
            binding.activateKeyboard.visibility = View.VISIBLE
            binding.activateKeyboard.text = getString(R.string.str_add_your_keyboard)

            binding.activateKeyboard.setSafeOnClickListener(onClick = {
                redirectToManageKeyboardActivity()
            })
        }
    }

    /**
     * NEW_TASK starts the system settings screen as a task of its own.
     */
    internal fun redirectToManageKeyboardActivity() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent);
    }


    override fun onResume() {
        super.onResume()

    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Log.e("erere", "ererreerer")
        }
    }


    /**
     * Also shows the document grid. viewInActive only shows the subscription prompts and never
     * hides the grid.
     */
    fun hideForActiveUser() {
        binding.homeSubBtn.visibility = View.GONE
        binding.unRegisteredUserLayout.visibility = View.GONE
        binding.homeHowToUseImg.visibility = View.GONE
        binding.homeHowToUse.visibility = View.GONE
        binding.documentLayout.root.visibility = View.VISIBLE
    }


    fun viewInActive() {
        binding.unRegisteredUserLayout.visibility = View.VISIBLE
        binding.homeSubBtn.visibility = View.VISIBLE
    }


    /**
     * Creates a document with a fixed default title, without asking the user. The result arrives
     * through docAddStatus.
     */
    fun showInputDialog() {

        homeViewModel.addDocument("مستند جديد")

    }

    /**
     * Called by DeleteDocBottomSheet with the document's ID. The outcome arrives through
     * docDeleteStatus.
     */
    override fun onClickDelete(documents: String) {
        homeViewModel.deleteDoc(documents)
    }


    /**
     * Position 0 is the new-document tile. Other positions index DocList directly, because the
     * adapter was given that same list.
     */
    override fun onItemClicked(view: View, item: Document?, position: Int) {
        if (position == 0) {
            showInputDialog()
        } else {
            val intent = Intent(context, EditorActivity::class.java).putExtra("ID", DocList[position].id)
            editorActivityResultLauncher.launch(intent)
        }

    }

    /**
     * Opens the delete sheet for the document's more-menu, passing ID, NAME and DATE from DocList
     * at that adapter position.
     */
    override fun onItemClick(position: Int) {

        Log.e("documentItemMore", ":" + position.toString() + " ")
        val deleteDocBottomSheet = DeleteDocBottomSheet()
        val args = Bundle()

        args.putString("ID", DocList[position].id)
        args.putString("NAME", DocList[position].name)
        args.putString("DATE", DocList[position].createdAt)
        deleteDocBottomSheet.arguments = args
        deleteDocBottomSheet.show(
            parentFragmentManager,
            ""
        )
        deleteDocBottomSheet.deleteDoc = this
    }

    /**
     * Runs the operation with the context as receiver only while the fragment is added. Otherwise
     * the call is skipped without notice.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {


            operation(requireContext())
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }


    /**
     * The host activity must be MainTabsActivity, or the cast throws. For every source, a null
     * result or null file does nothing, and a picked file shows the loading dialog and starts the
     * OCR upload. Unrecognised type strings do nothing.
     */
    override fun onTypePick(type: String) {

        filePicker = (requireActivity() as MainTabsActivity).filePicker

        when (type) {
            "FILE" -> {
                filePicker.pickPdf { meta ->
                    meta?.file?.let {
                        showDialog()
                        homeViewModel.uploadOCR(it)
                    }
                }
            }
            "IMAGE" -> {
                filePicker.pickImage { meta ->
                    meta?.file?.let {
                        showDialog()
                        homeViewModel.uploadOCR(it)
                    }
                }
            }
            "CAMERA" -> {
                // Only exceptions thrown while starting the capture are caught here, and they are
                // logged.
                try {
                    filePicker.captureCameraImage { meta ->
                        meta?.file?.let {
                            showDialog()
                            homeViewModel.uploadOCR(it)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("sdsd", e.toString())
                }
            }
        }
    }


    /**
     * Reads a first-use flag that defaults to true when the key is absent.
     */
    fun isFirstUse(): Boolean {
        val sharedPreferences: SharedPreferences =
            this.requireActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("my_first_time", true)

    }
}
