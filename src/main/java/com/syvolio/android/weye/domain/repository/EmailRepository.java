/*
 * Interface with no methods, implemented by a preferences-backed class.
 */
package com.syvolio.android.weye.domain.repository;

public interface EmailRepository {

}
