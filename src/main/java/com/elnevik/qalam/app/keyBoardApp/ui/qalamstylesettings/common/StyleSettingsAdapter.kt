package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.databinding.RowExpandedSettingsItemFrhBinding
import com.elnevik.qalam.databinding.RowRadioWithExampleSettingsItemBinding
import com.elnevik.qalam.databinding.RowToggleSettingsItemFrhBinding
import com.elnevik.qalam.databinding.RowToggleWithExampleSettingsFrhItemBinding

/**
 * The rows of a style-settings screen, one row layout per RawSettingsModel.type. The row bindings
 * show the item's LiveData (observed with owner) and write the switch or radio state back into
 * isChecked; a tap on the switch or radio then sends the item to vm.onToggleSelectionClicked. The
 * radios of a list are one of N. An expand row's tap is bound in its layout (openSettingsPage).
 */
class StyleSettingsAdapter(
    private val owner: LifecycleOwner,
    private val vm: QalamSettingsViewModel
) : ListAdapter<RawSettingsModel, StyleSettingsAdapter.ViewHolder>(SettingsDiff()) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (SettingsType.values()[viewType]) {
                SettingsType.EXPAND -> RowExpandedSettingsItemFrhBinding.inflate(inflater, parent, false)
                SettingsType.TOGGLE -> RowToggleSettingsItemFrhBinding.inflate(inflater, parent, false)
                SettingsType.TOGGLE_WITH_EXAMPLE -> RowToggleWithExampleSettingsFrhItemBinding.inflate(inflater, parent, false)
                SettingsType.RADIO_WITH_EXAMPLE -> RowRadioWithExampleSettingsItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The item is set before the binding first runs, which reads its title.
        val button: CompoundButton? = when (val binding = holder.binding) {
            is RowExpandedSettingsItemFrhBinding -> {
                binding.settingsItem = item
                binding.viewModel = vm
                null
            }
            is RowToggleSettingsItemFrhBinding -> {
                binding.settingsItem = item
                binding.viewModel = vm
                binding.appCompatImageViewExpandSettings
            }
            is RowToggleWithExampleSettingsFrhItemBinding -> {
                binding.settingsItem = item
                binding.viewModel = vm
                binding.appCompatImageViewExpandSettings
            }
            is RowRadioWithExampleSettingsItemBinding -> {
                binding.settingsItem = item
                binding.viewModel = vm
                binding.appCompatImageViewExpandSettings
            }
            else -> null
        }
        holder.binding.lifecycleOwner = owner
        holder.binding.executePendingBindings()
        // The click comes after the button has toggled and the binding has stored it in isChecked.
        button?.setOnClickListener {
            if (item.type == SettingsType.RADIO_WITH_EXAMPLE) {
                currentList.filter { it !== item && it.type == SettingsType.RADIO_WITH_EXAMPLE }
                    .forEach { it.isChecked?.value = false }
            }
            vm.onToggleSelectionClicked(item)
        }
    }

    private class SettingsDiff : DiffUtil.ItemCallback<RawSettingsModel>() {
        override fun areItemsTheSame(oldItem: RawSettingsModel, newItem: RawSettingsModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RawSettingsModel, newItem: RawSettingsModel) = oldItem == newItem
    }
}
