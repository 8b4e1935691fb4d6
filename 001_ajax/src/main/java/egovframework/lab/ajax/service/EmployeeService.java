/*
 * Declares the name-suggestion lookup that the suggest endpoint delegates to.
 */
package egovframework.lab.ajax.service;

import java.util.List;

public interface EmployeeService {
	public List<String> getNameListForSuggest(String namePrefix);
}
