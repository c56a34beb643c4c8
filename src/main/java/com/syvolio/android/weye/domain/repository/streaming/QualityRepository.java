/*
 * Maps each Quality level to a StreamingQuality: setQuality stores a value and getQuality reads it
 * back.
 */
package com.syvolio.android.weye.domain.repository.streaming;

import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingQuality;

public interface QualityRepository {

    StreamingQuality getQuality(Quality level);

    void setQuality(StreamingQuality quality, Quality level);

}
