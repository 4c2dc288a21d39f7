package com.elnevik.qalam.lib

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

/** The values of a LiveData that always holds one, as State. */
@Composable
fun <T : Any> LiveData<T>.observeAsNonNullState(): State<T> = observeAsState(value!!)
