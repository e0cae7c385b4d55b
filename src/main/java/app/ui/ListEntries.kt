package app.ui

/*
 * Items of the app's lazy lists and grids, each with the stable key its list gives it
 * (UnaryLambdaDispatcher kinds 0, 6, 7 and 8 read them).
 */

interface ListEntry {
    val key: Any
}

interface CardEntry {
    val key: Any
}

interface TileEntry {
    val key: Any
}

interface GridEntry {
    val key: Any
}
