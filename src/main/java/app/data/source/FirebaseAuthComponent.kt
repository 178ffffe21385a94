/*
 * Resolves FirebaseAuth lazily from Koin on the field's first access.
 */
package app.data.source

import com.google.firebase.auth.FirebaseAuth
import org.koin.core.KoinComponent
import org.koin.core.inject

class FirebaseAuthComponent : KoinComponent {

    private val firebaseAuth: FirebaseAuth by inject()

}
