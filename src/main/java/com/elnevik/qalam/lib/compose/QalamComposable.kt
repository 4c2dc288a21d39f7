/*
 * Compose helpers for drawing keyboard actions and icons. QalamCustomAction turns a KeyData into a
 * clickable button that shows its label and an icon, both tinted with the foreground color from a
 * SnyggPropertySet. badgeLayout sizes content into a square. QalamCanvasIcon loads a drawable
 * resource through Coil and paints it, tinted only when a color is given.
 */
package com.elnevik.qalam.lib.compose

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.rememberImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.OriginalSize
import com.elnevik.qalam.R
import com.elnevik.qalam.ime.keyboard.KeyData
import com.elnevik.qalam.lib.snygg.SnyggPropertySet
import com.elnevik.qalam.lib.snygg.ui.solidColor

/**
 * The caller's onClick runs directly on tap, and a null icon falls back to
 * R.drawable.ic_tashkeell.
 */
@Composable
fun QalamCustomAction(
    data: KeyData,
    icon: Int?,
    style: SnyggPropertySet,
    onClick: () -> Unit
) {

    // Remembered so the same interaction source is kept across recompositions and passed to the
    // button.
    val interactionSource = remember { MutableInteractionSource() }

    // The clip rounds corners by a fixed 2dp, while the Int shape argument rounds them by 20
    // percent of the button's shorter side.
    TextButton(
        modifier = Modifier
            .padding(2.dp)
            .clip(RoundedCornerShape(2.dp)),
        shape = RoundedCornerShape(20),
        interactionSource = interactionSource,
        onClick = onClick
    ) {

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = data.label,
                color = style.foreground.solidColor(),
                textAlign = TextAlign.Justify,
                fontSize = 16.sp
            )

            // Having no content of its own, the spacer gets its size from the 4dp padding on each
            // side, which puts an 8dp gap between label and icon.
            Spacer(modifier = Modifier.padding(4.dp))

            FlorisCanvasIcon(
                iconId = icon ?: R.drawable.ic_tashkeell,
                contentDescription = "FlorisBoard app icon",
                tintColor = style.foreground.solidColor()
            )
        }
    }

}

// Square layout big enough for the content plus a quarter of its height; content is centered horizontally.
fun Modifier.badgeLayout() = layout { measurable, constraints ->
    val p = measurable.measure(constraints)
    // Example: content 40 wide and 20 high gives x = 5 and s = max(45, 20) + 2 = 47. The content
    // is then placed at (3, 0), so it sits at the top with spare room below it.
    val x = p.height / 4
    val s = maxOf(p.width + x, p.height) + 2
    layout(s, s) {
        p.place((s - p.width) / 2, 0)
    }
}


@Composable
fun QalamCanvasIcon(
    iconId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tintColor: Color? = null,
) {
    val context = LocalContext.current
    val imageLoader =
        ImageLoader(context).newBuilder()
            .componentRegistry(
                ComponentRegistry.Builder()
                    .apply {
                        // ImageDecoderDecoder uses android.graphics.ImageDecoder, which exists
                        // from API 28. Older devices decode GIFs with GifDecoder instead.
                        if (Build.VERSION.SDK_INT >= 28) {
                            add(ImageDecoderDecoder(context))
                        } else {
                            add(GifDecoder())
                        }
                    }.build()
            ).build()

    // OriginalSize makes Coil decode at the resource's own dimensions rather than scaling to the
    // Image's bounds.
    val v = ImageRequest.Builder(context)
        .data(iconId)
        .size(OriginalSize)
        .build()

    val imagePainter = rememberImagePainter(
        imageLoader = imageLoader,
        request = v
    )

    // A null tintColor gives no color filter, so the drawable keeps its own colors.
    Image(
        painter = imagePainter,
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = tintColor?.let { ColorFilter.tint(it) },
    )
}
