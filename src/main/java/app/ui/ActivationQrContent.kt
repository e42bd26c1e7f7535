/*
 * Lays out a top-aligned, horizontally centred column whose first child receives the constructor
 * string through Q0_2.b, and whose optional second child is an image of the stored activation
 * code. The code is read from ConfigStore on the first composition and then reused, and the image
 * URL is built from a server domain. The column node is opened before its children and closed by
 * endNode after them. Each replace group is ended on every branch, so slot positions stay aligned
 * from one recomposition to the next.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import B0.D_2
import android.support.v4.media.session.h_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import d0.r_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.Q0_2
import app.config.ConfigStore
import app.iptv.conn.ServerSelector
import bridge.SingletonAsyncImageKt
import R.*

/**
 * Dialog title: shows the given text and, when an activation code is stored,
 * the QR image for it loaded from the server.
 */
class ActivationQrContent(@JvmField val activationCode: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        // When the low two bits of flags equal 2 and the composer reports skipping, nothing is
        // emitted again and the earlier output is kept.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalAlignment = Alignment.CenterHorizontally
            val modifier = Modifier
            val measurePolicy = x_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
            val compoundKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = r_2.c(composer, modifier)
            val constructor = B0.l_2.b
            // Emits the column's layout node.
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused, and only the values passed below are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.d_2.M(B0.l_2.f, composer, measurePolicy)
            R.d_2.M(B0.l_2.e, composer, localMap)
            val setCompoundKey = B0.l_2.g
            if (composer.inserting || composer.rememberedValue() != compoundKey) {
                D_2.C(compoundKey, composer, compoundKey, setCompoundKey)
            }
            R.d_2.M(B0.l_2.d, composer, materialized)
            Q0_2.b(activationCode, null, 0L, h_2.E(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
            val codeContext = composer.consume(LocalContext)
            composer.startReplaceGroup(2107562466)
            var remembered = composer.rememberedValue()
            // ConfigStore is queried only when no value has been remembered yet, so later
            // recompositions reuse that string. If the stored code is absent, the "" default makes
            // the blank check skip the image.
            if (remembered === Composer.Empty) {
                remembered = ConfigStore(codeContext).getString("activationCode", "")
                composer.updateRememberedValue(remembered)
            }
            val currentCode = remembered as String
            composer.endReplaceGroup()
            composer.startReplaceGroup(2107570032)
            if (!currentCode.isBlank()) {
                // A cached working domain is preferred, and the first entry of activeDomains is
                // the fallback.
                var domain = ServerSelector.cachedWorkingDomain()
                if (domain == null) {
                    domain = ServerSelector.activeDomains.first()
                }
                val baseUrl = if (!domain.startsWith("http")) "https://$domain" else domain
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                    "$baseUrl/api/qr/$currentCode",
                    null,
                    modifier.padding(top = 20.dp).size(200.dp),
                    null, null, null, null, 0f, null, 0, false, null,
                    composer, 432, 0, 4088
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        return Unit
    }
}
