/*
 * Draws the keyboard's cards panel, which shows the words CardsManager has flagged and lets the
 * user act on them. CardsInputLayout reads two sources from the manager: the flag LiveData, used
 * only to count errors for the header, and the state flow, which picks the body. The body is a
 * loading icon, an empty card for errors, a paging slider of cards, a no-errors check, a subscribe
 * prompt or a login prompt. In the slider each page is one FlaggedToken, and its page index is the
 * position handed back to CardsManager to correct, ignore or add a word. The page on screen is
 * reported with selectItem on each recomposition of the slider, and the prompts leave the keyboard
 * by starting an activity or a view intent in a new task.
 */
package com.elnevik.qalam.ime.cards

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.elnevik.qalam.R
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.data.model.qalamsmartbar.TokenFlagType
import com.elnevik.qalam.ime.ImeUiMode
import com.elnevik.qalam.ime.cards.provider.PagerIndicator
import com.elnevik.qalam.ime.keyboard.FlorisImeSizing
import com.elnevik.qalam.ime.keyboard.KeyboardManager
import com.elnevik.qalam.ime.keyboard.KeyboardState
import com.elnevik.qalam.ime.theme.FlorisImeTheme
import com.elnevik.qalam.keyboardManager
import com.elnevik.qalam.lib.compose.FlorisIconButtonWithInnerPadding
import com.elnevik.qalam.lib.compose.QalamCanvasIcon
import com.elnevik.qalam.lib.compose.safeTimes
import com.elnevik.qalam.lib.compose.stringRes
import com.elnevik.qalam.lib.snygg.SnyggPropertySet
import com.elnevik.qalam.lib.snygg.ui.snyggBackground
import com.elnevik.qalam.lib.snygg.ui.solidColor
import com.elnevik.qalam.lib.snygg.ui.spSize
import com.elnevik.qalam.models.FlaggedToken
import java.util.Locale

/**
 * Padding of 6 dp on every side, applied around the heading text in CardCategoryTitle.
 */
private val ItemMargin = PaddingValues(6.dp)
/** Opens the app on its payment screen (the app's deep link). */
const val BILLING_SERVICE_URL = "https://app.example/payment"
/**
 * Preference model held at file level; LoginCard writes its authentication flag through it before
 * it opens the main activity.
 */
val prefs by florisPreferenceModel()
/**
 * Root of the panel: a header row above a body chosen from cardsManager.state. The header count
 * and the body come from different sources, so they can differ. For example, a Success list
 * holding only a trailing "Login" token gives a count of 0, so the header shows a spacer, while
 * the body shows a one-page slider with the login card.
 */
@Composable
fun CardsInputLayout(
    modifier: Modifier = Modifier,
    cardsManager: CardsManager
) {
    // Used to look up the keyboard manager and passed down so that children can read strings and
    // start activities.
    val ctx = LocalContext.current
    val keyboardManager = ctx.keyboardManager()
    // Kept as State so that the header's keyboard button changes imeUiMode on the current value,
    // not on a captured copy.
    val keyboardState = keyboardManager.value.observeActiveState()
    // Reuses the clipboard header style so that this header has the same background, foreground
    // colour and font size.
    val smartbarBackgroundStyle = FlorisImeTheme.style.get("clipboard-header")
    // Null until the LiveData first emits; flagNumber then falls back to 0 and the header shows no
    // count.
    val theme by cardsManager.flag.observeAsState()

    // A trailing "Login" or "Subscribe" flag is not counted as an error
    val flagNumber =
        theme?.let {
            if (it.isNotEmpty()) {
                // Example: three tokens whose last type is "Login" give 2, three ordinary tokens
                // give 3, and an empty or null list gives 0.
                when (theme?.get(it.size - 1)?.type) {
                    "Login", "Subscribe" -> it.size - 1
                    else -> it.size
                }
            } else 0
        } ?: 0


    // Collected as Compose state, so each new state the manager emits recomposes the body below.
    val flagState = cardsManager.state.collectAsState().value

    // The column wraps its height, so the panel is as tall as the header plus whichever body is
    // drawn.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn in every state, so the way back to the text keyboard and the settings button stay
        // reachable while loading or on error.
        HeaderRow(
            smartbarBackgroundStyle,
            flagNumber,
            keyboardManager,
            keyboardState,
            modifier,
            cardsManager,
            ctx
        )
        // One body per manager state; only Success carries a token list.
        when (flagState) {
            is CardsManager.CardsState.Loading -> {
                LoadingView()
            }
            is CardsManager.CardsState.Error -> {
                ErrorView()
            }
            is CardsManager.CardsState.Success -> {
                // An empty Success list shows NoErrorsView rather than a pager with zero pages, so
                // CardsWithIndicator always gets at least one token.
                if (flagState.flaggedTokens.size > 0) {
                    CardsWithIndicator(
                        cardsManager,
                        ctx,
                        flagState.flaggedTokens,
                    )
                } else {
                    NoErrorsView()
                }
            }

            is CardsManager.CardsState.ShouldSubscribe -> {
                // The whole-panel expired-account view; a "Subscribe" token inside a list shows
                // the smaller SubscribeCard as one page instead.
                ShouldSubscribeView()
            }
            is CardsManager.CardsState.ShouldLogin -> {
                // The same LoginCard that a "Login" page shows inside the slider.
                LoginCard()
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Centred title naming the kind of error. It takes the caller's ColumnScope because Modifier.align
 * for horizontal centring exists only inside a column scope.
 */
@Composable
@Preview
private fun showErrorType(
    it: ColumnScope,
    type: String
) {
    Text(
        modifier = with(it) { Modifier.align(Alignment.CenterHorizontally) }.padding(top = 8.dp),
        text = type,
        fontSize = 18.sp,
        color = colorResource(
            id = R.color.primaryTextColor
        ),
        textAlign = TextAlign.Center,
    )
}

/**
 * One slider page for the token at cardsPosition in theme. It shows the type title, the
 * struck-through original word, an arrow, one tappable chip per suggestion, and buttons to add the
 * word to the dictionary or to ignore it. cardsPosition is the pager page index and is passed
 * unchanged to correctWord, addDictionary and ignoreWord, which take it as the word's position.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
internal fun errorCard(
    context: Context,
    cardsManager: CardsManager,
    errorType: MutableState<String>,
    theme: List<FlaggedToken>,
    cardsPosition: Int
) {
    // Both holders are rewritten from the token on every composition, so they mirror
    // theme[cardsPosition]; remember only keeps the same holder between compositions.
    val originalWord = remember { mutableStateOf("") }
    val correctedWord = remember { mutableStateOf("") }

    // Chip colour for this page. The type branch below sets it, and the chips read it later; it
    // stays gray when the type matches no known kind.
    var backgroundColor = Color.Gray

    // Text of the first suggestion, or an empty string when suggestions is null or empty or the
    // first one has no text.
    correctedWord.value = theme[cardsPosition].suggestions?.firstOrNull()?.text ?: ""
    originalWord.value = theme[cardsPosition].original_word ?: ""

    Column(
        modifier = Modifier
            .background(
                color = colorResource(
                    id = R.color.cardViewBackgroundColor
                )
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // errorType comes from ErrorsSliderView, which remembers one state per page holding this
        // page's token type.
        when (true) {
            (errorType.value == TokenFlagType.SPELL.type) -> {
                // when (true) runs the first branch whose comparison holds. Each branch sets both
                // the title and the matching chip colour, so the title and the chips always agree.
                showErrorType(
                    this,
                    context.getString(R.string.spell_error_text)
                )
                backgroundColor = colorResource(id = R.color.spell_color)
            }
            (errorType.value == TokenFlagType.GRAMMAR.type) -> {
                showErrorType(
                    this,
                    context.getString(R.string.grammar_error_text)
                )
                backgroundColor = colorResource(id = R.color.grammar_color)
            }
            (errorType.value == TokenFlagType.PHRASING.type) -> {
                showErrorType(
                    this,
                    context.getString(R.string.phrasing_error_text)
                )
                backgroundColor = colorResource(id = R.color.phrasing_color)

            }
            (errorType.value == TokenFlagType.TERM.type) -> {
                showErrorType(
                    this,
                    context.getString(R.string.term_error_text)
                )
                backgroundColor = colorResource(id = R.color.term_color)
            }
            (errorType.value == TokenFlagType.OTHERS.type) -> {
                showErrorType(
                    this,
                    context.getString(R.string.others_error_text)
                )
                // A type outside these five falls to else: no title is drawn and the chips keep
                // the gray default.
                backgroundColor = colorResource(id = R.color.others_color)
            }

            else -> {}
        }

        Spacer(modifier = Modifier.height(20.dp))
        // Row of the original word, an arrow and the suggestion chips, inset 20 dp from the start
        // edge.
        Row(
            modifier = Modifier.align(Alignment.Start).padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A blank or empty original word is replaced by a fixed label, so the struck-through
            // slot is never empty.
            var originalText =
                if (originalWord.value.isNullOrBlank())
                    "مسافة"
                else
                    originalWord.value

            // Struck through to mark it as the word a suggestion would replace.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = originalText,
                fontSize = 18.sp,
                color = colorResource(
                    id = R.color.primaryTextColor
                ),
                style = TextStyle(textDecoration = TextDecoration.LineThrough),
            )

            // The arrow points from the crossed-out word to the suggestions on its right.
            Icon(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(
                    id = R.drawable.ic_arrow_right_alt
                ),
                contentDescription = null,
                tint = colorResource(
                    id = R.color.primaryTextColor
                )
            )
            // Scrolls sideways so that any number of suggestion chips fit into the width left
            // after the word and the arrow.
            Row(
                Modifier.horizontalScroll(rememberScrollState()),
                Arrangement.Start,
                Alignment.Top
            )
            {
                val coroutineScope = rememberCoroutineScope()
                // A null or empty suggestions list draws no chips. Tapping a chip calls
                // correctWord with that suggestion, this page's index, and true only when this is
                // a TERM card.
                theme[cardsPosition].suggestions?.forEach { suggestion ->
                    Card(modifier = Modifier
                        .widthIn(min = 70.dp)
                        .height(40.dp)
                        .padding(start = 16.dp),
                        onClick = {
                            cardsManager.correctWord(suggestion, cardsPosition,errorType.value== TokenFlagType.TERM.type)

                        }, backgroundColor = backgroundColor
                    ) {

                        // Text that is present but blank gets a fixed label; a null suggestion or
                        // null text shows an empty string.
                        val synonym =
                        suggestion?.text?.let { if (it.isNullOrBlank()) "إزالة المسافة" else it } ?: ""

                        Text(
                            modifier = Modifier.padding(8.dp).wrapContentHeight(),
                            text = synonym,
                            color = Color.White,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )

                    }

                }

            }
        }
        // Action buttons are pinned to the bottom end of the card, below the suggestions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            contentAlignment = Alignment.BottomEnd
        ) {
            Row {
                // TERM cards have no dictionary button; every other type, including an unknown
                // one, has one.
                if (errorType.value  != TokenFlagType.TERM.type) {
                    // Only a logged-in, unexpired user reaches addDictionary. Otherwise the
                    // should_subscribe toast is shown and the manager is not called.
                    IconButton(onClick = {

                        if (cardsManager.isLogin()&&!cardsManager.isExpired())
                        cardsManager.addDictionary(cardsPosition,context)
                        else Toast.makeText(context,context.getString(R.string.should_subscribe),Toast.LENGTH_SHORT).show()

                    }) {
                        Icon(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            painter = painterResource(id = R.drawable.ic_book_black_24dp),
                            contentDescription = null,
                            tint = colorResource(id = R.color.primaryTextColor)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(5.dp))

                // Ignore button, shown for every type and guarded by the same login and expiry
                // check as the dictionary button.
                IconButton(onClick = {
                    if (cardsManager.isLogin()&&!cardsManager.isExpired())

                    cardsManager.ignoreWord(cardsPosition,context)
                    else Toast.makeText(context,context.getString(R.string.should_subscribe),Toast.LENGTH_SHORT).show()



                }) {
                    Icon(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        painter = painterResource(id = R.drawable.ic_cancel),
                        contentDescription = null,
                        tint = colorResource(id = R.color.primaryTextColor)
                    )
                }

            }


        }

    }
}

/**
 * Horizontal pager with one page per token, 250 dp tall, inside a rounded surface. Tokens typed
 * "Login" or "Subscribe" show the matching prompt card, and every other type shows errorCard for
 * that page index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ErrorsSliderView(
    cardsManager: CardsManager,
    ctx: Context,
    theme: List<FlaggedToken>,
    pagerState: PagerState
) {

    Surface(
        color = MaterialTheme.colors.background,
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .clip(RoundedCornerShape(10.dp)),
    ) {
        // The page count follows theme.size, so a new list changes the number of pages. pagerState
        // comes from the caller, which lets the indicator share it.
        HorizontalPager(
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth(),
            state = pagerState,
            count = theme.size
        ) { page ->
            // Remembered per page and keyed on its token type, so each page reads its own type.
            val errorType = remember(theme[page].type) { mutableStateOf(theme[page].type ?: "") }

            // The trailing "Login" or "Subscribe" marker shows its card instead of an error card.
            when (theme[page].type) {
                "Login" -> LoginCard()
                "Subscribe" -> SubscribeCard()
                else -> errorCard(
                    context = ctx,
                    cardsManager = cardsManager,
                    errorType = errorType,
                    theme=theme,
                    page
                )
            }

        }

    }
    // Runs during composition, after the pager is set up, and hands the index of the page on
    // screen to the manager on each recomposition of this function; with one page that index is 0.
    cardsManager.selectItem(pagerState.currentPage)

}

/**
 * Creates the pager state and shares it between the slider and PagerIndicator, so the dots follow
 * the page on screen. Its only caller is the Success branch, and only with a non-empty list.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
@Preview
private fun CardsWithIndicator(
    cardsManager: CardsManager,
    ctx: Context,
    theme: List<FlaggedToken>,

) {
    // Remembered here rather than in ErrorsSliderView because both children need the same
    // instance; it starts at page 0.
    val pagerState = rememberPagerState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ErrorsSliderView(cardsManager = cardsManager, ctx = ctx, theme, pagerState = pagerState)
        // Render the indicators
        PagerIndicator(
            modifier = Modifier.fillMaxWidth(),
            pagerState = pagerState,
            activeColor = colorResource(
                id = R.color.colorPrimary
            )
        )

    }
}


/**
 * Top bar at smartbar height: a button back to the text keyboard, then either the error count or a
 * spacer taking the free width, then a settings button with a login marker.
 */
@Composable
@Preview
private fun HeaderRow(
    smartbarBackgroundStyle: SnyggPropertySet,
    flagNumber: Int,
    keyboardManager: Lazy<KeyboardManager>,
    keyboardState: State<KeyboardState>,
    modifier: Modifier,
    cardsManager: CardsManager,
    ctx: Context

) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(FlorisImeSizing.smartbarHeight)
            .snyggBackground(smartbarBackgroundStyle),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Setting imeUiMode to TEXT on the observed keyboard state switches the panel back to the
        // typing keyboard.
        FlorisIconButtonWithInnerPadding(
            onClick = {
                keyboardManager.value.errors
                keyboardState.value.imeUiMode = ImeUiMode.TEXT
            },
            icon = painterResource(id = R.drawable.ic_keyboard),
            iconColor = smartbarBackgroundStyle.foreground.solidColor(),
        )

        // Both the count text and the spacer take weight 1f, so the settings box stays at the end
        // whether or not a count is shown.
        if (flagNumber > 0) {

            // stringRes fills the "error" placeholder of the title; for example, a flagNumber of 3
            // puts 3 in that placeholder.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringRes(
                    R.string.cards__number_of_errors_title,
                    "error" to flagNumber
                ),
                fontSize = smartbarBackgroundStyle.fontSize.spSize(),
                color = smartbarBackgroundStyle.foreground.solidColor(),
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        Box(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentHeight()
                .wrapContentWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // Opens MainTabsActivity. FLAG_ACTIVITY_NEW_TASK is needed because Android requires it
            // to start an activity from a context that is not an Activity.
            IconButton(
                onClick = {
                    val i = Intent(ctx, MainTabsActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(i)

                },
                modifier = modifier,
                enabled = true,
                content = {
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .fillMaxHeight()
                            .aspectRatio(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            modifier=Modifier,
                            painter = painterResource(
                                id = R.drawable.ic_settings
                            ),
                            contentDescription = null,
                            tint = smartbarBackgroundStyle.foreground.solidColor(),
                        )
                    }

                }
            )

            // While the user is not logged in, a small circle icon is drawn over the bottom-start
            // corner of the settings button.
            if (!cardsManager.isLogin())
                QalamCanvasIcon(
                    iconId = R.drawable.ic_baseline_circle,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(10.dp)
                )
        }

    }
}



/**
 * Bold section heading in the style's foreground colour, at 0.8 of the style's font size through
 * safeTimes.
 */
@Composable
private fun CardCategoryTitle(
    text: String,
    style: SnyggPropertySet,
    modifier: Modifier = Modifier,
) {
    // Locale.ROOT keeps the upper-casing the same whatever the device language is.
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier
            .padding(ItemMargin)
            .padding(top = 8.dp)
            .fillMaxWidth(),
        color = style.foreground.solidColor(),
        fontSize = style.fontSize.spSize().safeTimes(0.8f),
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Body for the Error state: a rounded card in the card background colour with no content inside.
 */
@Composable
@Preview
fun ErrorView() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .clip(RoundedCornerShape(10.dp)),
        color = colorResource(id = R.color.cardViewBackgroundColor)
    ) {
    }
}

/**
 * Body for the ShouldSubscribe state: an icon and the account-expired title, a message, and a
 * button that opens the billing link.
 */
@Composable
@Preview
fun ShouldSubscribeView() {
    val ctx=LocalContext.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .clip(RoundedCornerShape(10.dp)),
        color = colorResource(id = R.color.cardViewBackgroundColor)
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.diamond_shape),
                    contentDescription = "Profile picture holder",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(30.dp)
                )

                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text =ctx.getString(R.string.account_expired_title) ,
                    fontSize = 18.sp,
                    color = colorResource(
                        id = R.color.primaryTextColor
                    ),
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),

                text = ctx.getString(R.string.account_expired_message),
                fontSize = 18.sp,
                color = colorResource(
                    id = R.color.primaryTextColor
                )
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // The view intent lets the system choose the handler for the billing URI. NEW_TASK
                // is set because the intent is started from the keyboard's context, not from an
                // Activity.
                Button(modifier =
                Modifier
                    .widthIn(min = 70.dp)
                    .wrapContentHeight()
                    .padding(start = 16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.colorPrimary),
                        contentColor = Color.White,
                    ),
                    onClick = {
                        ctx.startActivity(Intent().apply {
                            action =
                                Intent.ACTION_VIEW
                            data =
                                BILLING_SERVICE_URL.toUri()
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        })

                    }
                ){
                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = ctx.getString(R.string.subscribe_btn_text), fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_external_link
                        ),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 5.dp, top = 1.dp)
                    )

                }
            }

        }
    }
}

/**
 * Body for the Loading state: a static refresh icon centred in a rounded card.
 */
@Composable
@Preview
fun LoadingView() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .clip(RoundedCornerShape(10.dp)),
        color = colorResource(id = R.color.cardViewBackgroundColor),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id =R.drawable.ic_refresh),
                contentDescription =  null
            )
        }
    }
}

/**
 * Body for a Success state with an empty list: a check icon tinted green in a rounded card.
 */
@Composable
@Preview
fun NoErrorsView() {
    Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp)),
            color = colorResource(id = R.color.cardViewBackgroundColor),
        ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.check),
                contentDescription = null,
                tint = colorResource(id = R.color.green)
            )
        }
    }
}

/**
 * Prompt shown for the ShouldLogin state and for a "Login" page in the slider. Its middle row is a
 * fixed sample of a correction (a red line, an arrow and a gray chip) with no click handler; only
 * the button at the bottom acts.
 */
@Composable
@Preview
fun LoginCard() {
    val ctx=LocalContext.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp)),
        color = colorResource(id = R.color.cardViewBackgroundColor),

        ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The texts on this card are literal strings, not string resources, so they do not
            // change with the app's locale.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                text = "أخطاء من المحتمل وجودها",
                fontSize = 14.sp,
                color = colorResource(
                    id = R.color.primaryTextColor)
            )

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.align(Alignment.Start)
                    .padding(start = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.width(30.dp)
                    .align(Alignment.CenterVertically), color = Color.Red,
                    thickness = 2.dp)
                Icon(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(
                        id = R.drawable.ic_arrow_right_alt
                    ),
                    contentDescription = null

                )
                Card(modifier = Modifier
                    .widthIn(min = 70.dp)
                    .height(40.dp)
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
                    backgroundColor = colorResource(id = R.color.btn_gray),
                ) {
                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = "مساعدة",
                        fontSize = 18.sp,
                        color = colorResource(
                            id = R.color.primaryTextColor
                        ),
                        textAlign = TextAlign.Center
                    )


                }
            }
            Text(
                modifier = Modifier.align(Alignment.End),
                text = " ربما يحتوي النص على كلمات خاطئة لم يتم العثور عليها بعد \n" +
                        " قم بتسجيل الدخول لايجادها",
                fontSize = 14.sp,
                color = colorResource(
                    id = R.color.primaryTextColor)
            )




            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // The preference is set before startActivity, so the flag is already stored when
                // MainTabsActivity opens.
                Button(modifier =
                Modifier
                    .widthIn(min = 70.dp)
                    .wrapContentHeight()
                    .padding(start = 16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.colorPrimary),
                        contentColor = Color.White,
                    ),
                    onClick = {
                        prefs.internal.showAuthenticationScreenFromKeyboard.set(true)
                        ctx.startActivity(Intent(ctx, MainTabsActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })

                    }
                    ){
                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = ctx.getString(R.string.login_btn_text), fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    Image(
                        painter = painterResource(
                            id = R.drawable.login_icon
                        ),
                        contentDescription = "",
                        modifier = Modifier
                    )

                }
            }

        }
    }
}

/**
 * Counterpart of LoginCard for a "Subscribe" page in the slider: the same sample row, a different
 * message, and a gold button that opens the billing link instead of the login screen.
 */
@Composable
@Preview
fun SubscribeCard() {
    val ctx=LocalContext.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp)),
        color = colorResource(id = R.color.cardViewBackgroundColor),

        ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier =  Modifier.align(Alignment.CenterHorizontally),
                text = "أخطاء من المحتمل وجودها",
                fontSize = 14.sp,
                color = colorResource(
                    id = R.color.primaryTextColor)
            )

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.align(Alignment.Start)
                    .padding(start = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Divider(modifier = Modifier.width(30.dp)
                    .align(Alignment.CenterVertically), color = Color.Red,
                    thickness = 2.dp)
                Icon(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(
                        id = R.drawable.ic_arrow_right_alt
                    ),
                    contentDescription = null

                )
                Card(modifier = Modifier
                    .widthIn(min = 70.dp)
                    .height(40.dp)
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
                    backgroundColor = colorResource(id = R.color.btn_gray),
                ) {
                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = "مساعدة",
                        fontSize = 18.sp,
                        color = colorResource(
                            id = R.color.primaryTextColor
                        ),
                        textAlign = TextAlign.Center
                    )


                }
            }
            Text(
                modifier = Modifier.align(Alignment.Start).padding(top = 8.dp),
                text = " ربما يحتوي النص على كلمات خاطئة لم يتم العثور عليها بعد \n" +
                        " قم بالاشتراك لتتمكن من إيجادها",
                fontSize = 14.sp,
                color = colorResource(
                    id = R.color.primaryTextColor)
            )




            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Builds the same view intent as the button in ShouldSubscribeView: the billing
                // URI in a new task.
                Button(modifier =
                Modifier
                    .widthIn(min = 70.dp)
                    .wrapContentHeight()
                    .padding(start = 16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.gold),
                        contentColor = Color.White,
                    ),
                    onClick = {
                        ctx.startActivity(Intent().apply {
                            action =
                                Intent.ACTION_VIEW
                            data =
                                BILLING_SERVICE_URL.toUri()
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        })

                    }
                ){
                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = ctx.getString(R.string.subscribe_btn_text), fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_external_link
                        ),
                        contentDescription = "",
                        modifier = Modifier.padding(start=5.dp , top =1.dp)
                    )

                }

            }

        }
    }
}
