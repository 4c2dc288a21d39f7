package com.elnevik.qalam.ime.cards.provider

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * Row of dots for [pagerState] that scrolls to keep the current page in view.
 * Dots at the edges of the visible window are drawn smaller than the rest.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    indicatorCount: Int = 5,
    indicatorSize: Dp = 12.dp,
    space: Dp = 8.dp,
    activeColor: Color = Color(0xFFEC407A),
    inActiveColor: Color = Color.LightGray,
    onClick: ((index: Int) -> Unit)? = null
) {
    val listState = rememberLazyListState()
    // Sized to show exactly indicatorCount dots and the gaps between them, e.g. 5 × 12dp + 4 × 8dp
    // = 92dp; other dots stay off-screen until the row scrolls.
    val pagerIndicatorWidth = (indicatorSize * indicatorCount) + ((indicatorCount - 1) * space)
    // Converted to pixels because the scroll offset below is given in pixels, not Dp.
    val indicatorSizePx = LocalDensity.current.run { indicatorSize.toPx() }
    val currentPage = pagerState.currentPage
    val pageCount = pagerState.pageCount
    // Runs again each time the pager's current page changes, cancelling any scroll animation still
    // in progress.
    LaunchedEffect(currentPage) {
        // The negative offset moves the selected dot's centre to the middle of the viewport, e.g.
        // 92px viewport and 12px dot gives 6 − 46 = −40. Before the first layout the viewport
        // width reads 0, so the offset is just half a dot.
        listState.animateScrollToItem(
            index = currentPage,
            scrollOffset = (indicatorSizePx / 2 - listState.layoutInfo.viewportSize.width / 2).toInt()
        )
    }
    // User scrolling is off, so the dot row only moves when the pager's page changes.
    LazyRow(
        modifier = modifier.width(pagerIndicatorWidth),
        state = listState,
        contentPadding = PaddingValues(vertical = space),
        horizontalArrangement = Arrangement.Center,
        userScrollEnabled = false
    ) {
        items(pageCount) {
            val isSelected = it == currentPage
            // Integer division, so 5 dots gives 2 on each side of the selected one.
            val halfCount = indicatorCount / 2
            // With 10 pages and the current page at 5, dots 7 through 9 count as right edge. While
            // the current page is below halfCount, every dot from index indicatorCount − 1 on
            // does.
            val isRightEdgeItem = (currentPage < halfCount && it >= indicatorCount - 1) ||
                (currentPage >= halfCount && it >= currentPage + halfCount && it <= pageCount - halfCount + 1)
            // With 10 pages and the current page at 5, dots 0 through 3 count as left edge. The
            // last condition keeps dots near the end of the list full-size.
            val isLeftEdgeItem = it <= currentPage - halfCount && currentPage > halfCount &&
                it < pageCount - indicatorCount + 1
            val indicatorModifier = Modifier
                .graphicsLayer {
                // Selected wins over edge, and edge wins over normal. graphicsLayer scales only
                // the drawing, so each dot keeps its full layout size and the row width does not
                // change.
                val scale = when {
                    isSelected -> {
                        1f
                    }

                    isLeftEdgeItem || isRightEdgeItem -> {
                        0.5f
                    }

                    else -> {
                        0.8f
                    }
                }
                scaleX = scale
                scaleY = scale
            }
            .clip(CircleShape)
            .size(indicatorSize)
            .background(
                color = if (isSelected) activeColor else inActiveColor,
                shape = CircleShape
            )
                .then(
                    if (onClick != null) Modifier.clickable { onClick.invoke(it) } else Modifier
                )
            Box(indicatorModifier)
        }
    }
}
