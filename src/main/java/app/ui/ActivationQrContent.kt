package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import B0.D_2
import android.content.Context
import android.support.v4.media.session.h_2
import androidx.compose.foundation.layout.C0
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.Q0_2
import app.ui.compose.AndroidLocals as AndroidCompositionLocals_androidKt
import app.config.ConfigStore
import app.iptv.conn.ServerSelector
import bridge.SingletonAsyncImageKt
import d0.o_2
import d0.r_2
import R.*

/**
 * Dialog title: shows the given text and, when an activation code is stored,
 * the QR image for it loaded from the server.
 */
class ActivationQrContent(@JvmField val activationCode: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if ((flags and 3) == 2 && composer.t()) {
            composer.x()
        } else {
            val horizontalAlignment = d0.b_2.n
            val modifier = o_2.a
            val measurePolicy = x_2.a(androidx.compose.foundation.layout.i_2.c, horizontalAlignment, composer, 48)
            val compoundKey = composer.E()
            val localMap = composer.A()
            val materialized = r_2.c(composer, modifier)
            val constructor = B0.l_2.b
            // Emits the column's layout node.
            if (composer.v() !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.s()
            if (composer.l()) {
                composer.w(constructor)
            } else {
                composer.B()
            }
            R.d_2.M(B0.l_2.f, composer, measurePolicy)
            R.d_2.M(B0.l_2.e, composer, localMap)
            val setCompoundKey = B0.l_2.g
            if (composer.l() || composer.f() != compoundKey) {
                D_2.C(compoundKey, composer, compoundKey, setCompoundKey)
            }
            R.d_2.M(B0.l_2.d, composer, materialized)
            // The title text is the constructor value. The QR below uses the code stored in
            // ConfigStore, so the two can differ.
            Q0_2.b(activationCode, null, 0L, h_2.E(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
            val codeContext = composer.y(AndroidCompositionLocals_androidKt.b) as Context
            composer.K(2107562466)
            // The stored code is read once per composition slot. A later change to the stored
            // value is not seen until this slot is created again.
            var remembered = composer.f()
            if (remembered === Composer.Empty) {
                remembered = ConfigStore(codeContext).getString("activationCode", "")
                composer.D(remembered)
            }
            val currentCode = remembered as String
            composer.C()
            composer.K(2107570032)
            // Nothing is requested from the server when the stored code fails this check, so the
            // dialog shows only the text.
            if (!kotlin.text.l_2.T(currentCode)) {
                // The cached working domain wins. The pick from activeDomains is used only when no
                // domain is cached.
                var domain = ServerSelector.cachedWorkingDomain()
                if (domain == null) {
                    domain = kotlin.collections.l_2.O(ServerSelector.activeDomains) as String
                }
                val baseUrl = if (!kotlin.text.s_2.H(domain, "http", false)) "https://$domain" else domain
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                    "$baseUrl/api/qr/$currentCode",
                    null,
                    C0.i(androidx.compose.foundation.layout.j_2.s(modifier, 0f, 20f, 0f, 0f, 13), 200f),
                    null, null, null, null, 0f, null, 0, false, null,
                    composer, 432, 0, 4088
                )
            }
            composer.C()
            composer.I()
        }
        return Unit
    }
}
