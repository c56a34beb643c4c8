/*
 * Lazily creates one shared QualityRepositoryImp and fills it with defaults on first access.
 */
package com.syvolio.android.weye.domain.repository.streaming;

import com.syvolio.android.weye.domain.model.Quality;
import com.syvolio.android.weye.domain.model.StreamingQuality;

public class QualityRepositoryProvider {

    private static QualityRepository instance = null;

    private QualityRepositoryProvider() {}

    public static QualityRepository getInstance() {
        if(instance == null) {
            instance = new QualityRepositoryImp();
            // Runs right after creation because it writes through the instance field. All three
            // levels use 640 by 480 at 30 fps and differ only in bitrate, from 1_536_000 for HIGH
            // down to 614_400 for LOW.
            populateDefaults();
        }
        return instance;
    }

    private static void populateDefaults() {
        instance.setQuality(new StreamingQuality("480p",640, 480, 30, 1_536_000), Quality.HIGH);
        instance.setQuality(new StreamingQuality("480p",640, 480, 30, 819_200), Quality.MEDIUM);
        instance.setQuality(new StreamingQuality("480p",640, 480, 30, 614_400), Quality.LOW);
    }
}
