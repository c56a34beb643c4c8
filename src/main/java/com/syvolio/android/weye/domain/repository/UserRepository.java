/*
 * Contract for getting, storing, checking and clearing the single current User.
 */
package com.syvolio.android.weye.domain.repository;

import com.syvolio.android.weye.domain.model.User;

public interface UserRepository {

    User getUser();

    void setUser(User user);

    boolean hasUser();

    void clearUser();

}
