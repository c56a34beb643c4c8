/*
 * Provides YoutubeMonitorService to Dagger, both as a new instance and as member injection into an
 * existing one. attach asks the linker for the four dependency bindings by their string keys, and
 * get or injectMembers then reads one value from each binding into the service's fields. attach
 * must run before either of those, since the binding fields start out null.
 */
package com.syvolio.android.weye.service;

import com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor;
import com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A utility class that Dagger uses to fulfill injection requests
 * for a particular type.
 */
public final class YoutubeMonitorService$$InjectAdapter extends Binding<YoutubeMonitorService>
		implements MembersInjector<YoutubeMonitorService>, Provider<YoutubeMonitorService> {

	private Binding<YoutubeLiveStreamMonitorInteractor> streamMonitorBinding;
	private Binding<YoutubeLiveBroadcastMonitorInteractor> broadcastMonitorBinding;
	private Binding<SetYoutubeLiveStatus> setLiveStatusBinding;
	private Binding<Bus> busBinding;

	public YoutubeMonitorService$$InjectAdapter() {
		// The first key lets the service be provided whole and the second names member injection
		// alone. false marks it as not a singleton, so each get builds a new service.
		super("com.syvolio.android.weye.service.YoutubeMonitorService", "members/com.syvolio.android.weye.service.YoutubeMonitorService", false, YoutubeMonitorService.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		streamMonitorBinding = (Binding<YoutubeLiveStreamMonitorInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveStreamMonitorInteractor", YoutubeMonitorService.class, getClass().getClassLoader());
		broadcastMonitorBinding = (Binding<YoutubeLiveBroadcastMonitorInteractor>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.YoutubeLiveBroadcastMonitorInteractor", YoutubeMonitorService.class, getClass().getClassLoader());
		setLiveStatusBinding = (Binding<SetYoutubeLiveStatus>) linker.requestBinding("com.syvolio.android.weye.domain.interactor.youtube.SetYoutubeLiveStatus", YoutubeMonitorService.class, getClass().getClassLoader());
		// Unlike the other three keys, this one carries the Named qualifier bus_main, so it only
		// resolves against a Bus binding registered under that same qualified key.
		busBinding = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=bus_main)/com.squareup.otto.Bus", YoutubeMonitorService.class, getClass().getClassLoader());
	}

	/**
	 * Returns the fully provisioned instance satisfying the contract for
	 * {@code Provider<YoutubeMonitorService>}.
	 */
	@Override
	public YoutubeMonitorService get() {
		// Uses the no-argument constructor, then fills the fields exactly as a members-only
		// injection would.
		YoutubeMonitorService result = new YoutubeMonitorService();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance,
	 * satisfying the contract for {@code MembersInjector<YoutubeMonitorService>}.
	 */
	@Override
	public void injectMembers(YoutubeMonitorService object) {
		// Fields are assigned directly, so they must stay visible from this package; the service
		// declares them protected in the same package.
		object.streamMonitorInteractor = streamMonitorBinding.get();
		object.broadcastMonitorInteractor = broadcastMonitorBinding.get();
		object.setLiveStatusInteractor = setLiveStatusBinding.get();
		object.bus = busBinding.get();
	}

}
