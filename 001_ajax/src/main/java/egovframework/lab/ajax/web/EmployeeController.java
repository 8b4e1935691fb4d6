/*
 * Spring MVC controller for the employee screen and its name autocomplete. The list page puts a
 * department map for classification "1" into the model and renders the "employeelist" view. That
 * map is headed by a "전체" (all) entry under the empty key.
 */
package egovframework.lab.ajax.web;

import egovframework.lab.ajax.service.DepartmentService;
import egovframework.lab.ajax.service.EmployeeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class EmployeeController {

	@Autowired
	private DepartmentService departmentService;

	@Autowired
	private EmployeeService employeeService;

	@RequestMapping("/employeelist.do")
	public String employeelist(ModelMap model) {
		model.addAttribute("departments", departmentService.getDepartmentIdNameList("1", "전체"));
		return "employeelist";
	}

	@RequestMapping("/suggestName.do")
	@ResponseBody
	public List<String> suggestName(@RequestParam("namePrefix") String namePrefix) {
		return employeeService.getNameListForSuggest(namePrefix);
	}
}
