/*
 * Flattens the extensions into lookup maps keyed by extension id and component id, plus one list
 * of subtype presets. It then publishes each collection and, last of all, anyChanged. Each layout
 * type starts with an empty map, so every type has an entry even when no extension supplies one.
 * When a later extension has the same id pair, its component replaces the earlier entry.
 */
package com.elnevik.qalam.ime.keyboard

import com.elnevik.qalam.ime.core.SubtypePreset
import com.elnevik.qalam.ime.popup.PopupMappingComponent
import com.elnevik.qalam.ime.text.composing.Composer
import com.elnevik.qalam.lib.ext.ExtensionComponentName

/**
 * The action that loads provided [KeyboardExtension]s and sorts the subtype presets by display name,
 * then moves the English presets (en-CA, en-AU, en-UK, en-US) to the front, en-US ending up first.
 */
internal suspend fun KeyboardManager.KeyboardManagerResources.loadKeyboardExtensions(
    keyboardExtensions: List<KeyboardExtension>,
) {
    val composerMap: MutableMap<ExtensionComponentName, Composer> = mutableMapOf()
    val currencySetMap: MutableMap<ExtensionComponentName, CurrencySet> = mutableMapOf()
    val layoutMap: MutableMap<LayoutType, MutableMap<ExtensionComponentName, LayoutArrangementComponent>> =
        mutableMapOf()
    val popupMappingMap: MutableMap<ExtensionComponentName, PopupMappingComponent> = mutableMapOf()
    val subtypePresetList: MutableList<SubtypePreset> = mutableListOf()

    LayoutType.values().forEach {
        layoutMap[it] = mutableMapOf<ExtensionComponentName, LayoutArrangementComponent>()
    }

    for (extension in keyboardExtensions) {
        extension.composers.forEach { composer ->
            composerMap[ExtensionComponentName(extension.meta.id, composer.id)] = composer
        }
        extension.currencySets.forEach { currencySet ->
            currencySetMap[ExtensionComponentName(extension.meta.id, currencySet.id)] = currencySet
        }
        for ((layoutTypeKey, layoutTypeValue) in extension.layouts) {
            layoutTypeValue.forEach { arrangementComponent ->
                val layoutType = LayoutType.values().first { it.id == layoutTypeKey }
                layoutMap[layoutType]?.put(
                    ExtensionComponentName(extension.meta.id, arrangementComponent.id),
                    arrangementComponent,
                )
            }
        }

        extension.popupMappings.forEach { popupMappingComponent ->
            popupMappingMap[
                ExtensionComponentName(
                    extension.meta.id,
                    popupMappingComponent.id,
                ),
            ] = popupMappingComponent
        }
        subtypePresetList.addAll(extension.subtypePresets)
    }

    subtypePresetList.sortBy { it.locale.displayName() }
    // Each matching preset is moved to the front, so the last tag in the list ends up first.
    for (languageTag in listOf("en-CA", "en-AU", "en-UK", "en-US")) {
        // takeUnless drops -1 (tag absent) and 0 (already first). For example, with en-US at index
        // 3, the preset is removed and reinserted at 0, and indexes 0 to 2 each move down one
        // place.
        subtypePresetList
            .indexOfFirst { it.locale.languageTag() == languageTag }
            .takeUnless { it <= 0 }
            ?.let { index ->
                subtypePresetList.add(
                    0,
                    subtypePresetList.removeAt(index),
                )
            }
    }

    subtypePresets.postValue(subtypePresetList)
    composers.postValue(composerMap)
    currencySets.postValue(currencySetMap)
    layouts.postValue(layoutMap)
    popupMappings.postValue(popupMappingMap)
    // anyChanged is posted after the five collections it signals.
    anyChanged.postValue(Unit)
}
