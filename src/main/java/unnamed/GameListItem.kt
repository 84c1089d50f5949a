/*
 * Has one member, the type number that picks the row's provider.
 */
package unnamed

/**
 * One row of the home feed (GameListV2Adapter); [itemType] picks the provider that draws it:
 * 0 recent plays, 1 banner, 2-5 centre lists, 6 category tabs, 7 category area, 8 outside-jump list,
 * 9 single recommended game, 10 lucky-draw entry.
 */
interface GameListItem {
    val itemType: Int
}
