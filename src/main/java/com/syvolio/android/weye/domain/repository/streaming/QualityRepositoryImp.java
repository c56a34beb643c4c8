/*
 * An in-memory HashMap from level to quality. Setting a level again replaces the earlier value,
 * and a level never set returns null.
 */
package com.syvolio.android.weye.domain.repository.streaming;

import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingQuality;

import java.util.HashMap;

public class QualityRepositoryImp implements QualityRepository {
    /**
     * Nothing is persisted, so the values last only as long as this object.
     */
    private HashMap<Quality, StreamingQuality> qualities;
    public QualityRepositoryImp() {
        qualities = new HashMap<>();
    }

    @Override
    public StreamingQuality getQuality(Quality level) {
        return qualities.get(level);
    }

    @Override
    public void setQuality(StreamingQuality quality, Quality level) {
        qualities.put(level, quality);
    }
}
