/*
 * Gathers location and map helpers around one stored location snapshot read from MMKV: type
 * converters, request-parameter filling, distance calculation and formatting, and navigation
 * through the AMap app or its web page. tryRequestLocation starts a location fix. It checks
 * privacy consent and permission, and for background scenes it also checks the minimum interval
 * taken from the task records. It then hands a fresh task id to GPSCompatUtils, GDUtils or HWUtils
 * according to the configured policy. Outcomes arrive at onLocationSuccess, onLocationFail and
 * onLocationFrequent, which log and post EventBusMessage events; success also syncs the location
 * through UserViewModel.updateLocation_sync and writes the upload result into the task record.
 */
package com.ixrerio.modulecommon.common.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.hjq.permissions.XXPermissions;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @desc 高德定位
 */
public class LocationAndMapUtil {
	/**
	 * Package name of the AMap app, used both as the intent target in openGaodeMapToGuide and for
	 * the installed check in haveGaodeMap.
	 */
	private static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";

	/**
	 * LatLng and LatLonPoint both take latitude first, so the converters pass latitude then
	 * longitude from the snapshot.
	 */
	public static LatLng getLatLng(AMapLocation location) {
		return new LatLng(location.getLatitude(), location.getLongitude());
	}

	public static LatLonPoint getLatLngPoint(AMapLocation location) {
		return new LatLonPoint(location.getLatitude(), location.getLongitude());
	}

	public static LatLng getLatLng(AppLocationInfo location) {
 return new LatLng(location.latitude.floatValue(), location.longitude.floatValue());
	}


	public static LatLonPoint getLatLngPoint(AppLocationInfo location) {
 return new LatLonPoint(location.latitude.floatValue(), location.longitude.floatValue());
	}

	/**
	 * Fills params in place from the stored location; with no stored location nothing is added.
	 * The same coordinate pair goes under three key pairs (localityLatitude/localityLongitude,
	 * latitude/longitude, lat/lon), and each null address part becomes an empty string, so every
	 * key is present once a location exists.
	 */
	public static void tryFitLocationParams(final Map<String, Object> params) {

  AppLocationInfo location = LocationAndMapUtil.getLocation();
		if (location != null) {
			float location_longitude = new BigDecimal(location.longitude.floatValue()).floatValue();
			float location_latitude = new BigDecimal(location.latitude.floatValue()).floatValue();
			params.put("localityLatitude", location_latitude);
			params.put("localityLongitude", location_longitude);
			params.put("longitude", location_longitude);
			params.put("latitude", location_latitude);
			params.put("lon", location_longitude);
			params.put("lat", location_latitude);

			if (location.locationProvince != null) {
				params.put("locationProvince", location.locationProvince);
			} else {
				params.put("locationProvince", "");
			}
			if (location.locationCity != null) {
				params.put("locationCity", location.locationCity);
			} else {
				params.put("locationCity", "");
			}
			if (location.locationDistrict != null) {
				params.put("locationDistrict", location.locationDistrict);
			} else {
				params.put("locationDistrict", "");
			}
			if (location.locationAddress != null) {
				params.put("locationAddress", location.locationAddress);
			} else {
				params.put("locationAddress", "");
			}

		}
	}

	/**
	 * Any failure while reading the "gd_location" entry is swallowed and returned as null, so
	 * callers treat a broken entry the same as no location.
	 */
	public static AppLocationInfo getLocation() {
		try {
			return MMKVUtils.getParcelable(ApplicationProxy.getSelfApplication(), "gd_location", AppLocationInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Produces "longitude,latitude", the same order that getDistance(String) and
	 * showLocationDistanceWithFormat split on; null when nothing is stored.
	 */
	public static String getLocationStr() {
		try {
   AppLocationInfo location = LocationAndMapUtil.getLocation();
			if (location == null) return null;
			return location.longitude + "," + location.latitude;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The configured interval is clamped to at least 60000 ms, e.g. 30000 becomes 60000 while
	 * 120000 passes through; if reading TrainControlInfo throws, 300000 ms is used instead.
	 */
	public static int getLocationDuration() {
		try {
			TrainControlInfo trainControlInfo = TrainControlInfo.getInfo(ApplicationProxy.getSelfApplication());
			int locationDuration = trainControlInfo.appLocationDurationMS;
			// 最低 60秒
			if (locationDuration < 60000) {
				return 60000;
			}
			return locationDuration;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 300000;
	}

	/**
	 * Granting either of the first two entries of PermissionCheckUtil.locationPermission counts as
	 * granted.
	 */
	public static boolean isLocationGranted(Context activity) {
		return XXPermissions.isGranted(activity, PermissionCheckUtil.locationPermission[0]) ||
						XXPermissions.isGranted(activity, PermissionCheckUtil.locationPermission[1]);
	}

	/**
	 * 获取定位策略集
	 *
	 * @param context
	 * @return
	 */
	public static LocationPolicy getLocationPolicySet(Context context) {
		TrainControlInfo info = TrainControlInfo.getInfo(context);
		// The configured name is matched case-insensitively, so "gd" and "GD" both select GD; a
		// missing or unknown name falls back to GPS.
		LocationPolicy fromString = LocationPolicy.findByName(info.locationPolicy);
		return fromString==null?LocationPolicy.GPS:fromString;
	}

	/**
	 * @param context  context
	 * @param pageName pageName
	 * @param scene    scene
	 */
	public static void tryRequestLocation(final Context context, final String pageName, final LocationScene scene) {
		// A null context returns without posting any event, unlike the permission case below,
		// which posts a fail message with a null record.
		if (context == null) return;
		// 用户未同意隐私政策，不执行定位
		if (!ComUtil.isAgreeYSZC(context)) return;
		if (ApplicationProxy.getSelfApplication() == null) {
			ComUtil.logd("定位》尝试定位", "定位失败,上下文为空！");
			return;
		}
		if (!LocationAndMapUtil.isLocationGranted(context)) {
			onLocationFail(null, "权限被禁止");
			return;
		}

		// 后台场景需校验定位时间间隔，其他场景直接定位
		boolean timeCondition = !scene.sightless || LocationTaskRecordUtil.lastUpdateLocationTime(context) + getLocationDuration() < System.currentTimeMillis();
		if (timeCondition) {
			// 定位任务id，主要用于标记任务重调用几次定位接口
			final String taskId = UUID.randomUUID().toString();
			// 获取策略集 ，注意，无配置时默认gps
			LocationPolicy locationPolicySet = LocationAndMapUtil.getLocationPolicySet(context);
			// GPS and the fallback branch call GPSCompatUtils directly, while GD and HW are
			// wrapped in a Runnable passed to ComUtil.newThreadStart.
			if (locationPolicySet == LocationPolicy.GPS) {
				GPSCompatUtils.toLocation(pageName, scene, taskId);
			} else if (locationPolicySet == LocationPolicy.GD) {
				ComUtil.newThreadStart(new Runnable() {
					@Override
					public void run() {
						GDUtils.toLocation(pageName, scene, taskId);
					}
				});
			} else if (locationPolicySet == LocationPolicy.HW) {
				ComUtil.newThreadStart(new Runnable() {
					@Override
					public void run() {
						HWUtils.toLocation(pageName, scene, taskId);
					}
				});
			} else {
				GPSCompatUtils.toLocation(pageName, scene, taskId);
			}
		} else {
			// Throttled requests post code 110 rather than the fail code 10, so listeners can tell
			// the two cases apart.
			onLocationFrequent(null, "定位过于频繁无需定位");

		}
	}

	/**
	 * 根据 经纬度计算距离
	 *
	 * @param lonlat
	 * @return
	 */
	public static double getDistance(String lonlat) {
		try {
			// Expects "longitude,latitude"; an empty string, a missing second part or a
			// non-numeric part all yield -1.
			if (TextUtils.isEmpty(lonlat)) return -1.0D;
			double srclon = Double.parseDouble(lonlat.split(",")[0]);
			double srclat = Double.parseDouble(lonlat.split(",")[1]);
			return getDistance(srclon, srclat);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1.0D;
	}

	/**
	 * 根据目标点经纬度 推算距离
	 *
	 * @param dstlon
	 * @param dstlat
	 * @return
	 */
	public static double getDistance(Double dstlon, Double dstlat) {
		// -1 means either coordinate is null or no location is stored; showDistanceWithFormat and
		// formatDistance treat any negative value as unknown.
		if (dstlat == null || dstlon == null) return -1;
  AppLocationInfo location = LocationAndMapUtil.getLocation();
		if (location == null) return -1;
		double srclon = location.longitude.floatValue(), srclat = location.latitude.floatValue();
		return LocationAndMapUtil.getDistance(srclon, srclat, dstlon, dstlat);
	}

	/**
	 * 获取两点距离 精确
	 *
	 * @param srclon 源点经度
	 * @param srclat 源点纬度
	 * @param dstlon 目标点经度
	 * @param dstlat 目标店纬度
	 * @return
	 */
	public static double getDistance(double srclon, double srclat, double dstlon, double dstlat) {
		// LatLng takes latitude first, so the lon/lat parameters are swapped here; AMapUtils
		// returns the straight-line distance in metres.
		double calculateLineDistance = AMapUtils.calculateLineDistance(new LatLng(srclat, srclon), new LatLng(dstlat, dstlon));
		ComUtil.logd(String.format("距离换算srclon:%f, srclat:%f,, dstlon:%f,, dstlat:%f,", srclon, srclat, dstlon, dstlat));
		return calculateLineDistance;
	}

	/**
	 * 根据location 填充距离，超出1000显示km
	 *
	 * @param lon
	 * @param lat
	 * @param textView
	 */

	public static void showLocationDistanceWithFormat(float lon, float lat, TextView textView) {
		// Joins as "lon,lat" so the string overload parses it back in the same order.
		showLocationDistanceWithFormat(lon + "," + lat, textView);
	}

	/**
	 * @param locality 目的地 经纬度
	 * @param textView 显示距离的控件
	 */
	public static void showLocationDistanceWithFormat(String locality, TextView textView) {
		try {
			if (TextUtils.isEmpty(locality)) {
				textView.setVisibility(View.INVISIBLE);
				return;
			}
			double srclon = Double.parseDouble(locality.split(",")[0]);
			double srclat = Double.parseDouble(locality.split(",")[1]);
			// The parsed point is the destination; a missing stored location gives -1 here, which
			// showDistanceWithFormat turns into a hidden view.
			double distance = LocationAndMapUtil.getDistance(srclon, srclat);
			LocationAndMapUtil.showDistanceWithFormat(distance, textView);

		} catch (Exception e) {
			e.printStackTrace();
			textView.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * 根据距离填充 textview,超出1000显示km
	 *
	 * @param distance 距离 米
	 * @param textView
	 */
	public static void showDistanceWithFormat(Double distance, TextView textView) {
		try {
			// Null or negative distances hide the view, and so does an empty format result, which
			// formatDistance returns for anything over 10000 km.
			if (distance == null || distance < 0) {
				textView.setVisibility(View.INVISIBLE);
				return;
			}
			String distanceStr = formatDistance(new Double(distance).longValue());
			if (TextUtils.isEmpty(distanceStr)) {
				textView.setVisibility(View.INVISIBLE);
				return;
			}
			textView.setText(distanceStr);
			textView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
			textView.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * 根据经纬度和当前位置 计算距离 超出1000显示km
	 *
	 * @param locality
	 * @return
	 */
	public static String getDistanceWithFormat(String locality) {
		try {
			if (TextUtils.isEmpty(locality)) return "";
			double srclon = Double.parseDouble(locality.split(",")[0]);
			double srclat = Double.parseDouble(locality.split(",")[1]);
			double distance = LocationAndMapUtil.getDistance(srclon, srclat);
			// A -1 from getDistance casts to -1, which formatDistance maps to "", so both a
			// missing location and bad input give an empty string.
			return formatDistance((long) distance);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 格式化 距离 超出1000显示km
	 *
	 * @param distance
	 * @return
	 */
	public static String formatDistance(Long distance) {
		// Below 1000 the metres are shown as they are, e.g. 850 gives "850m".
		if (distance == null || distance < 0) return "";
		// 距离是否小于一千
		if (distance.compareTo(Long.valueOf(1000)) < 0) {
			return distance + "m";
		} else {
			// From 1000 upward the value is divided by 1000 to one decimal, rounding up, so 1001
			// gives "1.1km" and 1500 gives "1.5km".
			BigDecimal distance_bigDecimal =
							BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000), 1, RoundingMode.UP);
			// The check uses the integer part: 10,000,900 m gives 10000.9 and is still shown,
			// while 10,001,000 m gives 10001.0 and returns "".
			if (distance_bigDecimal.intValue() > 10000) {
				// 距离大于万，不显示
				return "";
			} else {
				return distance_bigDecimal + "km";
			}
		}
	}

	/**
	 * 调用 高德导航 目的地经纬度
	 *
	 * @param context      上下文
	 * @param targetLng    目的地 经度
	 * @param targetLat    目的地 纬度
	 * @param targetAdress 目标地址
	 */
	public static void gotoNav(Activity context, final double targetLng, final double targetLat, String targetAdress) {
		// Rejects the destination when either coordinate is below 1, so zero or negative values
		// (including an unset 0,0) show a toast and nothing opens.
		if (targetLat < 1 || targetLng < 1) {
			ToastUtils.showToast("目的地经纬度无效。");
			return;
		}
		// Opens the AMap app when it is installed, otherwise the AMap web navigation page.
		if (LocationAndMapUtil.haveGaodeMap(context)) {
			openGaodeMapToGuide(context, targetLng, targetLat, targetAdress);
		} else {
			openBrowserToGuide(context, targetLng, targetLat, targetAdress);
		}
	}

	private static void openGaodeMapToGuide(Activity context, final double targetLng, final double targetLat, String tagAdress) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// Setting the package sends the route-plan URI only to the AMap app; dlat and dlon carry
		// the destination.
		intent.setPackage(GAODE_PACKAGE_NAME);
		intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=%E6%A2%A6%E6%83%B3%E5%9C%A8%E7%BA%BF" +
						"&dev=0&t=0&m=2&dlat=" + targetLat + "&dlon=" + targetLng));
		context.startActivity(intent);

	}

	private static void openBrowserToGuide(Activity context, final double targetLng, final double targetLat, String tagAdress) {
		// The web page takes the destination as longitude, latitude and the URI-encoded address,
		// joined by commas.
		Uri mUri = Uri.parse("http://uri.amap.com/navigation?to=" +
						targetLng + "," + targetLat + "," + Uri.encode(tagAdress) + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0");
		context.startActivity(new Intent("android.intent.action.VIEW", mUri));
	}

	/**
	 * Lists the package name of every installed app returned by this app's PackageManager; a null
	 * result gives an empty list.
	 */
	public static List<String> initPackageManager(Activity context) {
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
		List<String> packageList = new ArrayList<>();
		if (installedPackages != null) {
			// 收集已安装应用的包名
			for (int i = 0; i < installedPackages.size(); i++) {
				PackageInfo packageIn = installedPackages.get(i);
				packageList.add(packageIn.packageName);
			}
		}
		return packageList;
	}

	/**
	 * 是否安装高德地图
	 *
	 * @param context
	 * @return 是否已安装高德地图
	 */
	public static boolean haveGaodeMap(Activity context) {
		// Detection asks PackageManager (the manifest's <queries> makes the package visible).
		return isInstallByread(GAODE_PACKAGE_NAME);
	}

	/**
	 * 判断是否安装目标应用
	 *
	 * @param packageName 目标应用安装后的包名
	 * @return 是否已安装目标应用
	 */
	public static boolean isInstallByread(String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException when the package is not found, which
			// maps to false; the lookup uses the application's PackageManager, not the caller's.
			ApplicationProxy.getSelfApplication().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 定位成功统一处理方法
	 */
	public static void onLocationSuccess(final LocationTaskRecord locationTaskRecord) {
		// Posts locationSuccess at once, then syncs the location. The upload result is written to the
		// record, followed by locationSuccessUploadOk or locationSuccessUploadFail.
		ComUtil.logd("定位成功");
		EventBusMessage.postNewEventMsg(EventBusMessage.locationSuccess);
		UserViewModel.getInstance().updateLocation_sync(new ComCallBack<String>() {
			@Override
			public boolean onComBackForResult(boolean result, String backData) {
				if (result) {
					ComUtil.logd("定位成功", "同步成功");
					// The sync result is written to the stored record before the matching upload
					// event is posted.
					LocationTaskRecordUtil.onLocationUploadFinish(ApplicationProxy.getSelfApplication(), locationTaskRecord, true);
					EventBusMessage.postNewEventMsg(EventBusMessage.locationSuccessUploadOk);
				} else {
					ComUtil.logd("定位成功", "同步失败");
					LocationTaskRecordUtil.onLocationUploadFinish(ApplicationProxy.getSelfApplication(), locationTaskRecord, false);
					EventBusMessage.postNewEventMsg(EventBusMessage.locationSuccessUploadFail);
				}
				return false;
			}
		});


	}

	/**
	 * 定位失败统一处理方法
	 *
	 * @param msg
	 */
	public static void onLocationFail(LocationTaskRecord locationTaskRecord, String msg) {
		ComUtil.logd("定位失败", msg);
		// Posts the message text with code 10; permission denial reaches here with a null record,
		// while onLocationTaskEnd passes the finished record.
		EventBusMessage.postNewEventMsg(msg, 10);
	}

	/**
	 * 定位过于频繁
	 *
	 * @param msg
	 */
	public static void onLocationFrequent(LocationTaskRecord locationTaskRecord, String msg) {
		ComUtil.logd("定位失败", msg);
		EventBusMessage.postNewEventMsg(msg, 110);
	}

}
