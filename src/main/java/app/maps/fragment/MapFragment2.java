/*
 * Hosts a map whose implementation sits behind a binder interface. FragmentDelegate creates the
 * remote IMapFragmentDelegate only after it has both an activity (from onAttach or onInflate) and
 * a DelegateCreator (from onDelegateAvailable). It wraps the delegate in RemoteMapDelegate and
 * sends any callbacks that getMapAsync queued earlier. Setup lifecycle methods hand tasks to
 * runTask. Teardown methods call the loaded delegate directly, or call cancelTasks when none is
 * loaded. RemoteMapDelegate turns each lifecycle call into one binder transaction with a fixed
 * code and copies Bundles out and back.
 */
package app.maps.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import support.util.ListConverters;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapRuntimeException;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.play.sdk.core.binder.proxy.ParcelHelper;
import app.play.sdk.core.binder.proxy.RemoteProxy;
import app.play.sdk.core.common.GooglePlayServicesException;
import app.play.sdk.core.lifecycle.CreateTask;
import app.play.sdk.core.lifecycle.CreateViewTask;
import app.play.sdk.core.lifecycle.DelegateCreator;
import app.play.sdk.core.lifecycle.InflateTask;
import app.play.sdk.core.lifecycle.MapCreatorHolder;
import app.play.sdk.core.lifecycle.MapLifecycleDelegate;
import app.play.sdk.core.lifecycle.ObjectHandle;
import app.play.sdk.core.lifecycle.ObjectWrapper;
import app.play.sdk.core.lifecycle.ResumeTask;
import app.play.sdk.core.lifecycle.StartTask;
import app.play.sdk.core.maps.errors.RemoteRuntimeException;
import app.play.sdk.core.maps.remote.BundleHelper;
import app.play.sdk.core.maps.remote.IMapFragmentDelegate;
import app.play.sdk.core.maps.remote.MapFragmentDelegate;
import app.play.sdk.core.maps.remote.MapFragmentDelegateProxy;
import app.play.sdk.core.maps.remote.MapsCreator;
import app.play.sdk.core.maps.remote.MapsInitializer;
import app.play.sdk.core.maps.remote.MapsInitializerResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment that forwards its lifecycle calls to a remote map fragment delegate. Calls made before
 * the delegate is loaded are queued and replayed once it is available.
 */
public class MapFragment2 extends Fragment
{
	/**
	 * Loads the remote delegate and forwards the lifecycle calls of this fragment to it.
	 */
	public final FragmentDelegate delegate = new FragmentDelegate(this);

	/**
	 * Each method gets a request parcel, writes its arguments, transacts with a fixed code, and
	 * rethrows RemoteException as the unchecked RemoteRuntimeException. Both constructor arguments
	 * pass through checkNotNull before they are stored.
	 */
	static final class RemoteMapDelegate implements MapFragmentDelegate
	{
		public final Fragment fragment;
		/**
		 * Every method casts this to MapFragmentDelegateProxy, so any other implementation fails
		 * with ClassCastException on the first call.
		 */
		public final IMapFragmentDelegate remoteDelegate;

		public RemoteMapDelegate(Fragment fragment, IMapFragmentDelegate remoteDelegate)
		{
			this.remoteDelegate = (IMapFragmentDelegate) ListConverters.checkNotNull(remoteDelegate);
			this.fragment = (Fragment) ListConverters.checkNotNull(fragment);
		}
		
		@Override
		public final View onCreateView2(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
		{
			ObjectHandle viewHandle;
			
			try
			{
				// State goes out in a fresh Bundle and is copied back into savedInstanceState
				// after the call. onCreate, onInflate2 and onSaveInstanceState2 follow the same
				// pattern.
				Bundle bundleForRemote = new Bundle();
				BundleHelper.copy(savedInstanceState, bundleForRemote);
				
				ObjectWrapper<LayoutInflater> inflaterWrapper = new ObjectWrapper<>(inflater);
				ObjectWrapper<ViewGroup> viewGroupWrapper = new ObjectWrapper<>(viewGroup);
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				Parcel parcel = proxy.obtainRequest();
				ParcelHelper.writeInterface(parcel, inflaterWrapper);
				ParcelHelper.writeInterface(parcel, viewGroupWrapper);
				ParcelHelper.writeParcelable(parcel, bundleForRemote);
				// Code 4 returns a reply whose strong binder is read as an ObjectHandle. The reply
				// is recycled only after that read.
				Parcel reply = proxy.transactWithReply(4, parcel);
				viewHandle = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
				reply.recycle();
				BundleHelper.copy(bundleForRemote, savedInstanceState);
			}
			catch (RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
			
			// The handle is unwrapped back into the View that the remote side created.
			return (View) ObjectWrapper.unwrap(viewHandle);
		}

		@Override
		public final void onCreate(Bundle savedInstanceState)
		{
			try
			{
				Bundle bundleForRemote = new Bundle();
				BundleHelper.copy(savedInstanceState, bundleForRemote);
				Bundle arguments = fragment.getArguments();
				
				// MapOptions set through setArguments are sent under the same key, next to the
				// copied saved state.
				if(arguments != null && arguments.containsKey("MapOptions"))
				{
					BundleHelper.putParcelable(bundleForRemote, "MapOptions", arguments.getParcelable("MapOptions"));
				}
				
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				Parcel parcel = proxy.obtainRequest();
				ParcelHelper.writeParcelable(parcel, bundleForRemote);
				proxy.transact(3, parcel);
		        BundleHelper.copy(bundleForRemote, savedInstanceState);
			}
			catch (RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onInflate2(Activity activity, Bundle options, Bundle savedInstanceState)
		{
			// options must be non-null and carry "MapOptions" as onInflate builds it. This read
			// happens outside the try, so a missing bundle throws directly.
			GoogleMapOptions googleMapOptions = (GoogleMapOptions) options.getParcelable("MapOptions");
			
			try
			{
				Bundle bundleForRemote = new Bundle();
				BundleHelper.copy(savedInstanceState, bundleForRemote);
				
				ObjectWrapper<Activity> activityWrapper = new ObjectWrapper<>(activity);
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				Parcel parcel = proxy.obtainRequest();
				ParcelHelper.writeInterface(parcel, activityWrapper);
				ParcelHelper.writeParcelable(parcel, googleMapOptions);
				ParcelHelper.writeParcelable(parcel, bundleForRemote);
				proxy.transact(2, parcel);
				
				BundleHelper.copy(bundleForRemote, savedInstanceState);
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onResume2()
		{
			try
			{
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				// Calls without arguments send an empty request: resume 5, pause 6, destroyView 7,
				// destroy 8, lowMemory 9, start 15, stop 16.
				proxy.transact(5, proxy.obtainRequest());
			}
			catch (RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onPause2()
		{
			try
			{
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				proxy.transact(6, proxy.obtainRequest());
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onDestroy2()
		{
			try
			{
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				proxy.transact(8, proxy.obtainRequest());
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onDestroyView2()
		{
			try
			{
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				proxy.transact(7, proxy.obtainRequest());
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onStop2()
		{
			try
			{
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				proxy.transact(16, proxy.obtainRequest());
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onSaveInstanceState2(Bundle savedInstanceState)
		{
			try
			{
				Bundle bundleForRemote = new Bundle();
				BundleHelper.copy(savedInstanceState, bundleForRemote);
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				Parcel parcel = proxy.obtainRequest();
				ParcelHelper.writeParcelable(parcel, bundleForRemote);
				Parcel reply = proxy.transactWithReply(10, parcel);
				
				// A nonzero int means a Bundle follows in the reply. With zero, bundleForRemote
				// keeps its copy of the input state, and that copy is written back.
				if(reply.readInt() != 0)
				{
					bundleForRemote.readFromParcel(reply);
				}
				
				reply.recycle();
				BundleHelper.copy(bundleForRemote, savedInstanceState);
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onLowMemory()
		{
			try
			{
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				proxy.transact(9, proxy.obtainRequest());
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}

		@Override
		public final void onStart2()
		{
			try
			{
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				proxy.transact(15, proxy.obtainRequest());
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}
		
		/**
		 * Wraps the callback in a MapReadyListener and sends it with code 12. No reply is read, so
		 * the map arrives later through the listener.
		 */
		public final void getMapAsyncRemote(OnMapReadyCallback callback)
		{
			try
			{
				MapReadyListener listener = new MapReadyListener(callback);
				RemoteProxy proxy = (MapFragmentDelegateProxy) remoteDelegate;
				Parcel parcel = proxy.obtainRequest();
				ParcelHelper.writeInterface(parcel, listener);
				proxy.transact(12, parcel);
			}
			catch (RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
		}
	}
	
	/**
	 * loadedDelegate, savedState, runTask and cancelTasks come from MapLifecycleDelegate. This
	 * subclass only supplies delegate creation.
	 */
	static final class FragmentDelegate extends MapLifecycleDelegate<RemoteMapDelegate>
	{
		/**
		 * Set by onAttach and onInflate. initialize does nothing while it is null.
		 */
		public Activity activity;
		public DelegateCreator<RemoteMapDelegate> loader;
		public final Fragment fragment;
		/**
		 * Filled by getMapAsync while loadedDelegate is null and emptied by initialize once a
		 * delegate exists.
		 */
		public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<OnMapReadyCallback>();
		
		public FragmentDelegate(Fragment fragment)
		{
	        this.fragment = fragment;
		}
		
		/**
		 * Stores the creator, then tries to initialize. The delegate is therefore built as soon as
		 * the later of the activity and the loader arrives.
		 */
		@Override
		public final void onDelegateAvailable(DelegateCreator<RemoteMapDelegate> delegateCreator)
		{
			loader = delegateCreator;
			initialize();
		}
		
		public final void initialize()
		{
			// Both inputs are needed. Returning here is not final, because the other entry point
			// calls initialize again.
			if(activity == null || loader == null)
			{
				return;
			}
			// Repeated calls, for example onInflate followed by onAttach, must not create a second
			// remote delegate.
			if(loadedDelegate != null)
			{
				return;
			}
			
			try
			{
				// A GooglePlayServicesException from these steps is swallowed below, which leaves
				// loadedDelegate null and pendingCallbacks queued.
				MapRuntimeException.checkAvailability(activity);
				MapsInitializerResult mapsImpl = MapsInitializer.getCreator(activity);
				IMapFragmentDelegate remoteDelegate = ((MapsCreator) mapsImpl).newMapFragmentDelegate(new ObjectWrapper<Activity>(activity));
				
				// With no remote delegate, nothing is created and queued callbacks stay in the
				// list.
				if(remoteDelegate == null)
				{
					return;
				}
				
				((MapCreatorHolder) loader).onDelegateCreated(new RemoteMapDelegate(fragment, remoteDelegate));
				// This loop relies on onDelegateCreated having set loadedDelegate. Callbacks are
				// sent in the order getMapAsync added them.
				Iterator<OnMapReadyCallback> iterator = pendingCallbacks.iterator();
				
				while(iterator.hasNext())
				{
					loadedDelegate.getMapAsyncRemote(iterator.next());
				}
				
				// Clearing after sending keeps a later initialize from sending the same callbacks
				// twice.
				pendingCallbacks.clear();
			}
			catch(RemoteException remoteException)
			{
				throw new RemoteRuntimeException(remoteException);
			}
			catch(GooglePlayServicesException googlePlayServicesException)
			{
				// Services unavailable: no delegate is created.
			}
		}
	}
	
	/**
	 * Supplies the activity half of initialize's precondition.
	 */
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		
		delegate.activity = activity;
		delegate.initialize();
	}
	
	/**
	 * Reads the map options from the passed attributes and queues the inflation for the delegate.
	 */
	@Override
	public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState)
	{
		// Relaxes the thread policy with permitAll for the inflation and delegate loading. The
		// finally block restores the previous policy even when a call throws.
		StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
		
		try
		{
			super.onInflate(activity, attrs, savedInstanceState);
			
			delegate.activity = activity;
			delegate.initialize();
			
			// Options come from the XML attributes and are stored under "MapOptions", the key that
			// onInflate2 reads.
			GoogleMapOptions mapOptions = GoogleMapOptions.createFromAttributes(activity, attrs);
			Bundle bundle = new Bundle();
			
			bundle.putParcelable("MapOptions", mapOptions);
			delegate.runTask(savedInstanceState, new InflateTask(delegate, activity, bundle, savedInstanceState));
		}
		finally
		{
			StrictMode.setThreadPolicy(threadPolicy);
		}
	}

	/**
	 * Forwards to the map delegate's onCreate(Bundle).
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		delegate.runTask(savedInstanceState, new CreateTask(delegate, savedInstanceState));
	}
	
	/**
	 * Returns a clickable container that the map delegate fills with its view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
	{
		// The empty container is returned at once; CreateViewTask receives it so the remote view
		// can be added when the task runs.
		FrameLayout layout = new FrameLayout(inflater.getContext());
		delegate.runTask(savedInstanceState, new CreateViewTask(delegate, layout, inflater, viewGroup, savedInstanceState));
		
		// Still no delegate after runTask, so the container shows a placeholder instead.
		if(delegate.loadedDelegate == null)
		{
			MapLifecycleDelegate.addPlaceholder(layout);
		}
		
		// A clickable view consumes touch events, so touches on the map area do not reach views
		// behind it.
		layout.setClickable(true);
		return layout;
	}
	
	/**
	 * Forwards the callback to the map delegate immediately if it is already loaded. Otherwise,
	 * saves the callback so that it can be forwarded once the delegate is created.
	 */
	public void getMapAsync(OnMapReadyCallback onMapReadyCallback)
	{
		// Queueing and flushing both run on the main thread, which keeps pendingCallbacks confined
		// to one thread.
		ListConverters.checkMainThread("getMapAsync must be called on the main thread.");
		
		MapFragmentDelegate mapFragmentDelegateFieldTmp = delegate.loadedDelegate;
		
		if(mapFragmentDelegateFieldTmp != null)
		{
	        ((MapFragment2.RemoteMapDelegate) mapFragmentDelegateFieldTmp).getMapAsyncRemote(onMapReadyCallback);
		}
		else
		{
			// Sent by initialize when the delegate is created. If services are unavailable, it
			// stays queued.
			delegate.pendingCallbacks.add(onMapReadyCallback);
		}
	}
	
	/**
	 * Forwards to the map delegate's onResume().
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Passes null state; only inflate, create and createView tasks get a saved Bundle.
		delegate.runTask(null, new ResumeTask(delegate));
	}
	
	/**
	 * Forwards to the map delegate's onSaveInstanceState(Bundle), or keeps the pending saved state
	 * when no delegate is loaded.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		if(outState != null)
		{
			// Gives the Bundle this class's loader, so parcelables such as GoogleMapOptions can be
			// unmarshalled from it.
			outState.setClassLoader(MapFragment2.class.getClassLoader());
		}
		
		MapFragmentDelegate mapFragmentDelegateFieldTmp = delegate.loadedDelegate;
		
		if(mapFragmentDelegateFieldTmp != null)
		{
	        mapFragmentDelegateFieldTmp.onSaveInstanceState2(outState);
		}
		else
		{
			// With no delegate, any state held by the base class is copied through, so it is not
			// lost across recreation.
			Bundle savedInstanceState = delegate.savedState;
			
			if(savedInstanceState != null)
			{
				outState.putAll(savedInstanceState);
			}
		}
	}
	
	/**
	 * Sets this class's loader on the restored state.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		// Sets the loader before super reads the Bundle.
		if(savedInstanceState != null)
		{
			savedInstanceState.setClassLoader(MapFragment2.class.getClassLoader());
		}
		
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Forwards to the map delegate's onStart().
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		
		delegate.runTask(null, new StartTask(delegate));
	}
	
	/**
	 * Forwards to the map delegate's onPause().
	 */
	@Override
	public void onPause()
	{
		// The delegate is told before super.onPause(), the reverse of onResume, where super runs
		// first.
		MapFragmentDelegate mapFragmentDelegateFieldTmp = delegate.loadedDelegate;
		
		if(mapFragmentDelegateFieldTmp != null)
		{
			mapFragmentDelegateFieldTmp.onPause2();
		}
		else
		{
			// Without a delegate, cancelTasks gets a per-method argument: pause 5, stop 4,
			// destroyView 2, destroy 1.
			delegate.cancelTasks(5);
		}
		
		super.onPause();
	}
	
	/**
	 * Forwards to the map delegate's onStop().
	 */
	@Override
	public void onStop()
	{
		MapFragmentDelegate mapFragmentDelegateFieldTmp = delegate.loadedDelegate;
		
		if(mapFragmentDelegateFieldTmp != null)
		{
	        mapFragmentDelegateFieldTmp.onStop2();
		}
		else
		{
			delegate.cancelTasks(4);
		}
		
		super.onStop();
	}
	
	/**
	 * Forwards to the map delegate's onDestroyView().
	 */
	@Override
	public void onDestroyView()
	{
		MapFragmentDelegate mapFragmentDelegateFieldTmp = delegate.loadedDelegate;
		
		if(mapFragmentDelegateFieldTmp != null)
		{
	        mapFragmentDelegateFieldTmp.onDestroyView2();
		}
		else
		{
			delegate.cancelTasks(2);
		}
		
		super.onDestroyView();
	}
	
	/**
	 * Forwards destruction to a loaded delegate, otherwise calls cancelTasks(1), and only then
	 * calls super.
	 */
	@Override
	public void onDestroy()
	{
		MapFragmentDelegate mapFragmentDelegateFieldTmp = delegate.loadedDelegate;
		
		if(mapFragmentDelegateFieldTmp != null)
		{
	        mapFragmentDelegateFieldTmp.onDestroy2();
		}
		else
		{
			delegate.cancelTasks(1);
		}
		
		super.onDestroy();
	}
	
	/**
	 * Forwards to the map delegate's onLowMemory().
	 */
	@Override
	public void onLowMemory()
	{
		// There is no queued fallback here; without a delegate, only super runs.
		MapFragmentDelegate mapFragmentDelegateFieldTmp = delegate.loadedDelegate;
		
		if(mapFragmentDelegateFieldTmp != null)
		{
	        mapFragmentDelegateFieldTmp.onLowMemory();
		}
		
		super.onLowMemory();
	}

	/**
	 * Sets the arguments of this mapFragment.
	 */
	@Override
	public void setArguments(Bundle args)
	{
		// Arguments set here are read again in RemoteMapDelegate.onCreate for the "MapOptions"
		// entry.
		super.setArguments(args);
	}
}
