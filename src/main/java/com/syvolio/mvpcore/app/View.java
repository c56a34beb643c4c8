/*
 * Empty marker type; CoreFragment implements it and passes itself to its presenter as the view.
 */
package com.syvolio.mvpcore.app;

public interface View {

}
