// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core), which is pre-AndroidX and needs
// android.support, which is not served. The dialog button that a SingleButtonCallback reports as clicked.
package com.afollestad.materialdialogs

enum class DialogAction {
    POSITIVE,
    NEGATIVE
}
