/*
 * Thin facade over AppConfigRepo. Writes are subscribed on the io scheduler, observed on the main
 * thread and only logged, so callers learn nothing of success or failure. Reads block the calling
 * thread and return plain values.
 */
package co.dormerex.ebike.database;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppConfigHelper {

	private AppConfigRepo appConfigRepo;

	public AppConfigHelper(Context context) {
		this.appConfigRepo = new AppConfigRepo(context);
	}

	/**
	 * Subscribing is what starts the deferred insert. An error goes only to the log.
	 */
	public void insertEntitySet(BoundaryModel entitySetsModel, String tag) {
		appConfigRepo.insertEntitySet(entitySetsModel)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> { }, e -> Log.e("", "Insert Failed", e));
	}

	public void insertEntitySets(List<BoundaryModel> entitySetsModels, String tag) {
		// Converting to an array sends the whole list through the varargs insert, so it is written
		// in one transaction.
		BoundaryModel[] boundaryModels = entitySetsModels.toArray(new BoundaryModel[entitySetsModels.size()]);
		appConfigRepo.insertEntitySets(boundaryModels)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> Log.i("TAG", "Inserted Successfully"), e -> Log.e("", "Insert Failed", e));
	}

	/**
	 * Blocks the calling thread until the query has run; null when no row matches.
	 */
	public BoundaryModel getBoundaryInfo(String locationRef, String rideType) {
		// just carries the Maybe unchanged. subscribeOn then moves the query itself to an io
		// thread while blockingGet waits for it.
		return Observable.just(appConfigRepo.getBoundary(locationRef, rideType))
				.blockingFirst()
				.subscribeOn(Schedulers.io())
				.blockingGet();
	}

	public List<BoundaryModel> getAllBoundaryList() {
		// Blocks until the Room Observable emits its first list and ignores any later emissions.
		return Observable.just(appConfigRepo.getAllBoundaryList())
				.blockingFirst()
				.blockingFirst();
	}

	public void deleteRecords() {
		appConfigRepo.deleteAllRecords()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> Log.i("TAG", "Inserted Successfully"), e -> Log.e("", "Insert Failed", e));
	}
}
