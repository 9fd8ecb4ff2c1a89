/*
 * On each broadcast, posts a status-bar notification whose text is chosen from two static fields
 * of JellyDash: localPushType selects the bonus-coin message when 1 and the jelly-filled message
 * otherwise, and currentLanguageInt selects its language. Tapping the notification opens the
 * JellyDash activity.
 */
package com.beldator.JellyDash;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalPush extends BroadcastReceiver{
	/**
	 * Fetched again on every onReceive call, so it holds the manager from the latest broadcast's
	 * context.
	 */
	NotificationManager nm;
	
	
	@Override
	public void onReceive(Context context, Intent intent) {
		nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		CharSequence contentTitle = "Jelly Dash";
		CharSequence notificationMessage;
		// push type 1: daily bonus coins; otherwise: jelly filled up
		if(JellyDash.localPushType == 1)
		{
			// Only values 0 to 2 have their own bonus text; any other value, including 3 to 7,
			// gets the English line.
			if(JellyDash.currentLanguageInt == 0)
				notificationMessage = "지금 오늘의 보너스 50코인을 받으세요!";
			else if(JellyDash.currentLanguageInt == 1)
				notificationMessage = "Play and get 50 bonus coins!";
			else if(JellyDash.currentLanguageInt == 2)
				notificationMessage = "今すぐ、今日のボーナス50コインを貰いましょう。";
			else
				notificationMessage = "Play and get 50 bonus coins!";		
		}
		else
		{
			// Values 0 to 7 each have a text; any other value falls back to English.
			if(JellyDash.currentLanguageInt == 0)
				notificationMessage = "젤리가 가득 찼어요. 젤리대시로 돌아오세요~";
			else if(JellyDash.currentLanguageInt == 1)
				notificationMessage = "Jelly is filled up. Let's go back to Jelly Dash!";
			else if(JellyDash.currentLanguageInt == 2)
				notificationMessage = "ゼリーが一杯です。ゼリーダッシュに戻ってください。";
			else if(JellyDash.currentLanguageInt == 3)
				notificationMessage = "Jelly ist aufgefüllt. Lass uns zurück zu Jelly Dash gehen!";
			else if(JellyDash.currentLanguageInt == 4)
				notificationMessage = "Jelly est plein. Retournons à Jelly Dash\u00a0!";
			else if(JellyDash.currentLanguageInt == 5)
				notificationMessage = "La jalea está llena. ¡Vamos a regresar a Jelly Dash!";
			else if(JellyDash.currentLanguageInt == 6)
				notificationMessage = "La gelatina è riempita. Torniamo a Jelly Dash!";
			else if(JellyDash.currentLanguageInt == 7)
				notificationMessage = "Jelly 已满人。让我们回到 Jelly Dash 吧！";
			else
				notificationMessage = "Jelly is filled up. Let's go back to Jelly Dash!";
		}
						
		Notification notification = new Notification(R.drawable.icon, notificationMessage, System.currentTimeMillis());
		
		Intent notificationIntent = new Intent(context, JellyDash.class);
		// If JellyDash is already on top of its task, that instance is reused instead of a new one
		// being stacked.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		
		notification.setLatestEventInfo(context, contentTitle, notificationMessage, contentIntent);
		
		// Assigned, not OR'd, so this replaces any other flags; the notification is removed once
		// tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		
		
		// Because the id is always 1, a new notification replaces any earlier one still shown
		// instead of adding another.
		nm.notify(1, notification);
	}

}
