/*
 * Declares bulk insert returning row ids, full clear, full listing and lookup by int id for
 * testingModel records.
 */
package com.bridaro.ui.database.dao;

import com.bridaro.ui.testpackage.testingModel;

import java.util.List;

public interface productDao {

    List<Long> insertAll(testingModel... allproduct);

    public void deleteAllProduct();

    public List<testingModel> getAllProduct();

    public testingModel getProduct(int id);

}
