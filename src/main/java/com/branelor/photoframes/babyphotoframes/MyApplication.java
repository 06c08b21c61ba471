/*
 * Builds one DbProvider when the application starts and keeps it in a public field, so other code
 * can reach template delete and rename through the Application object. DbProvider holds the
 * application context and forwards each call to TemplateRepository together with that context.
 */
package com.branelor.photoframes.babyphotoframes;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import com.branelor.photoframes.babyphotoframes.template.TemplateRepository;

public class MyApplication extends Application
{
    /**
     * Deletes and renames the user's saved templates for the template list (UserTemplateAdapter).
     */
    public DbProvider dbProvider;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // The field stays null until this line runs, so it can be read only after application
        // startup has reached this point.
        dbProvider = new DbProvider(this);
    }

    public static class DbProvider
    {
        private final Context context;

        DbProvider(Context c)
        {
            this.context = c;
        }

        public void deleteTemplate(int templateId, ContentResolver resolver)
        {
            TemplateRepository.deleteTemplate(context, templateId);
        }

        public void renameTemplate(int templateId, String newName, ContentResolver resolver)
        {
            TemplateRepository.updateName(context, templateId, newName);
        }
    }
}
