// Stand-in for app library code: the no-backup directory.
package A

import android.content.Context
import java.io.File

object a_2 {
    fun c(context: Context): File = context.noBackupFilesDir
}
