/*
 * Integration tests that boot the full Spring context from spring/context.xml and drive
 * EmployeeController through MockMvc. A fresh MockMvc is built before each test. suggest() sends
 * the prefix as a query parameter and decodes the body as UTF-8 so Korean names compare exactly.
 * Every expectation depends on the rows held by the context's database.
 */
package egovframework.lab.ajax.web;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring/context.xml")
public class EmployeeControllerTest {

	@Autowired private WebApplicationContext context;
	private MockMvc mockMvc;

	@Before
	public void setUp() {
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	private String suggest(String namePrefix) throws Exception {
		return mockMvc.perform(get("/suggestName.do").param("namePrefix", namePrefix)).andReturn().getResponse().getContentAsString(UTF_8);
	}

	@Test
	public void suggestGivesNamesByPrefix() throws Exception {
		assertEquals("[\"김영희\",\"김철수\"]", suggest("김"));
		// A prefix that matches nobody must give an empty JSON array, not an error or null body.
		assertEquals("[]", suggest("최"));
	}

	@Test
	public void employeelistGivesAllThenTopLevelDepartments() throws Exception {
		Object departments = mockMvc.perform(get("/employeelist.do")).andReturn().getModelAndView().getModel().get("departments");
		// The map's toString exposes its order: the empty-key "전체" entry first, then departments
		// in the order the DAO returned them.
		assertEquals("{=전체, 10=경영본부, 20=기술본부}", departments.toString());
	}
}
