/*
 * Declares a member-less interface whose Item type must be an app.adapter.Item over
 * RecyclerView.g0_2.
 */
package app.items

import androidx.recyclerview.widget.RecyclerView

interface ItemSource<Item : app.adapter.Item<out RecyclerView.g0_2>>
