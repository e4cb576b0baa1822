// Stand-in for Play services' Task (see README.md): one already settled, which calls each listener
// as it is added.
package com.google.android.gms.tasks

class Task<T>(private val result: T, private val exception: Exception?) {
  /**
   * Play services calls these later, on the main thread.
   */
  fun addOnSuccessListener(listener: (T) -> Unit) = apply { if (exception == null) listener(result) }

  fun addOnFailureListener(listener: (Exception) -> Unit) = apply { exception?.let(listener) }
}
