/*
 * Copies a subscription status model into the fragment's home data source through six suspending
 * setters, run in order.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel

class SyncSubscriptionStatus(private val fragment: HomeFragment, private val model: SubscriptionStatusModel) {
    suspend fun run() {
        // A null expired throws here before anything is stored, while a null teasingMode throws
        // only after the first three writes.
        fragment.homeDataSource.setUserExpired(model.expired!!)
        fragment.homeDataSource.setIsTashkeel(model.expired!!)
        fragment.homeDataSource.setIsTawtheeq(model.expired!!)
        fragment.homeDataSource.setIsTeasing(model.teasingMode!!)
        fragment.homeDataSource.setOCRInfo(model.ocrBalanceInfo)
        fragment.homeDataSource.setTeasingLimit(model.teaserWordsLimit)
    }
}
