/*
 * Callback interface with one onPostExecute method that receives Boolean results as varargs.
 */
package com.bridaro.ui.navigationscreen.home;

interface insertProductTask {
    void onPostExecute(Boolean... product);
}
