// Stand-in for app library code: ContentInfo building.
package C2

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object e {
    fun o(clip: ClipData?, source: Int) = ContentInfo.Builder(clip!!, source)

    fun x(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    fun z(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    fun y(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }
}
