/*
 * Event carrying a mutable flag that says whether the device is online.
 */
package com.elnevik.qalam.models.events

class ConnectivityChangeEvent(var isOnline: Boolean)
{
}
